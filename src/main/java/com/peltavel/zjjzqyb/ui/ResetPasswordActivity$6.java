/*
 * Error listener for the password-reset request: any failure, whatever its type, goes to
 * MyToasts.showError, and the screen's fields and views are left unchanged.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class ResetPasswordActivity$6 implements ErrorListener {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$6(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
    }
}
