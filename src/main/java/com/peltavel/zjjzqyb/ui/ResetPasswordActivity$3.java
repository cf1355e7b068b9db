/*
 * Watches the verify-code field: each change hides a visible error, then enables next-step only if
 * isVerifyCodeValid holds, a call that also saves the typed code into verifyCode for
 * requestPasswordReset.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.peltavel.zjjzqyb.adapter.TextWatcherAdapter;

class ResetPasswordActivity$3 extends TextWatcherAdapter {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$3(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.activity.errorView.isShown()) {
            this.activity.errorView.setVisibility(View.GONE);
        }
        if (this.activity.isVerifyCodeValid()) {
            this.activity.nextStepButton.setEnabled(true);
        } else {
            this.activity.nextStepButton.setEnabled(false);
        }
    }
}
