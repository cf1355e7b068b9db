/*
 * Click handler bound to the show-EUA text view; clicks that the debouncing base class lets
 * through reach doClick, which calls showEua.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResetPasswordActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final ResetPasswordActivity target;

    ResetPasswordActivity$$ViewInjector$2(ResetPasswordActivity activity) {
        this.target = activity;
    }

    @Override
    public void doClick(View p0) {
        this.target.showEua();
    }
}
