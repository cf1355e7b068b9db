/*
 * Handles a failed verify-code request. It first resets the send button. A FaildError then has its
 * own message shown inline in the error view, and handling stops there; every other error type
 * goes to MyToasts.showError instead.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class ResetPasswordActivity$8 implements ErrorListener {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$8(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.sendVerifyCodeButton.reset();
        if (error instanceof FaildError) {
            FaildError mError = (FaildError) error;
            this.activity.errorView.setText(mError.message);
            this.activity.errorView.setVisibility(View.VISIBLE);
            return;
        }
        MyToasts.showError(error);
    }
}
