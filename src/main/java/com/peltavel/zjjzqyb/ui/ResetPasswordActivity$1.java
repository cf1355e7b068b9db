/*
 * Watches the mobile-number field: on every change it re-checks the number, stores the result in
 * mobileValid, hides any error message, and enables the next-step button only when the agreement
 * is accepted and the number is valid.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.peltavel.zjjzqyb.adapter.TextWatcherAdapter;

class ResetPasswordActivity$1 extends TextWatcherAdapter {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$1(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.mobileValid = this.activity.isMobileValid(s);
        this.activity.errorView.setVisibility(View.GONE);
        if (this.activity.euaAgreed && this.activity.mobileValid) {
            this.activity.nextStepButton.setEnabled(true);
        } else {
            this.activity.nextStepButton.setEnabled(false);
        }
    }
}
