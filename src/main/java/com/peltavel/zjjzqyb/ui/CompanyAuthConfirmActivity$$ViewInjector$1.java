/*
 * Click listener that passes a debounced tap on the first picture view to the activity's
 * pictureAdd1, which opens the picture menu for slot 0.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CompanyAuthConfirmActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$$ViewInjector$1(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.pictureAdd1();
    }
}
