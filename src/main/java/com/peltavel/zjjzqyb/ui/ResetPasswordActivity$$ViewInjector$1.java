/*
 * Click handler bound to the next-step button; after the debouncing base class filters rapid
 * repeat clicks, it calls onNextStep on the activity.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResetPasswordActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final ResetPasswordActivity target;

    ResetPasswordActivity$$ViewInjector$1(ResetPasswordActivity activity) {
        this.target = activity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onNextStep();
    }
}
