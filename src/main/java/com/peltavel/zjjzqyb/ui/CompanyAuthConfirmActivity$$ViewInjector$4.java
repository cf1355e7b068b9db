/*
 * Click listener that passes a debounced tap on the submit button to the activity's authSubmit,
 * which starts the upload-then-submit sequence.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CompanyAuthConfirmActivity$$ViewInjector$4 extends DebouncingOnClickListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$$ViewInjector$4(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.authSubmit();
    }
}
