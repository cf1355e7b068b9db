/*
 * Success listener for the verify-code request; it receives the VerifyCodeResult and changes
 * nothing on the screen, unlike the paired error listener.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response.Listener;
import com.peltavel.zjjzqyb.http.response.VerifyCodeResult;

class ResetPasswordActivity$7 implements Listener<VerifyCodeResult> {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$7(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(VerifyCodeResult response) {
    }
}
