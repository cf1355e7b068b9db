/*
 * Binds the single text field of EditActivity: inject looks up input_content_edit in the source
 * and stores it in inputContentEdit, and reset clears that reference.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class EditActivity$$ViewInjector {

    public static void inject(Finder finder, EditActivity target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the view is not in the
        // layout.
        target.inputContentEdit = (EditText) finder.findRequiredView(source, R.id.input_content_edit, "field \'mInputContentEdit\'");
    }

    public static void reset(EditActivity target) {
        target.inputContentEdit = null;
    }
}
