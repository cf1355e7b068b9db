/*
 * Binds the authorization screen's views to the activity's fields and wires their clicks. The
 * three picture views open their slot's picture menu, and the submit button starts the upload
 * flow. inject must run after the layout is set, because every lookup is required. reset clears
 * the same five fields so the activity stops holding the views.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class CompanyAuthConfirmActivity$$ViewInjector {
    public static void inject(Finder finder, final CompanyAuthConfirmActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.picture1, "field 'mPicture1View' and method 'pictureAdd1'");
        target.picture1View = (ImageView)view;
        view.setOnClickListener(new CompanyAuthConfirmActivity$$ViewInjector$1(target));
        view = finder.findRequiredView(source, R.id.picture2, "field 'mPicture2View' and method 'pictureAdd2'");
        target.picture2View = (ImageView)view;
        view.setOnClickListener(new CompanyAuthConfirmActivity$$ViewInjector$2(target));
        view = finder.findRequiredView(source, R.id.picture3, "field 'mPicture3View' and method 'pictureAdd3'");
        target.picture3View = (ImageView)view;
        view.setOnClickListener(new CompanyAuthConfirmActivity$$ViewInjector$3(target));
        // The submit layout is only stored and gets no click handler; onCreate shows or hides it
        // depending on whether the screen is editable.
        target.submitLayout = finder.findRequiredView(source, R.id.submit_layout, "field 'mSubmitLayout'");
        view = finder.findRequiredView(source, R.id.auth_submit, "field 'mAuthSubmitButton' and method 'authSubmit'");
        target.authSubmitButton = (Button)view;
        view.setOnClickListener(new CompanyAuthConfirmActivity$$ViewInjector$4(target));
    }

    public static void reset(CompanyAuthConfirmActivity target) {
        target.picture1View = null;
        target.picture2View = null;
        target.picture3View = null;
        target.submitLayout = null;
        target.authSubmitButton = null;
    }
}
