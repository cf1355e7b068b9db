/*
 * Click handler bound to the send-verify-code button; each click that the debouncing base class
 * lets through calls onSendVerifyCode, which starts a new code request.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResetPasswordActivity$$ViewInjector$3 extends DebouncingOnClickListener {
    final ResetPasswordActivity target;

    ResetPasswordActivity$$ViewInjector$3(ResetPasswordActivity activity) {
        this.target = activity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onSendVerifyCode();
    }
}
