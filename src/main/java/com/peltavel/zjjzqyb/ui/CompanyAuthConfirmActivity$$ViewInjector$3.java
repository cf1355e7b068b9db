/*
 * Click listener that passes a debounced tap on the third picture view to the activity's
 * pictureAdd3, which opens the picture menu for slot 2.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CompanyAuthConfirmActivity$$ViewInjector$3 extends DebouncingOnClickListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$$ViewInjector$3(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.pictureAdd3();
    }
}
