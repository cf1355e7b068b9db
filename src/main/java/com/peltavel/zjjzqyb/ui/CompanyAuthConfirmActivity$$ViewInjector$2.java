/*
 * Click listener that passes a debounced tap on the second picture view to the activity's
 * pictureAdd2, which opens the picture menu for slot 1.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CompanyAuthConfirmActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$$ViewInjector$2(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.pictureAdd2();
    }
}
