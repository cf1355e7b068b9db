/*
 * Error callback for the password-change request. It only shows a toast built from the Volley
 * error and leaves the form as entered.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class ChangePasswordActivity$2 implements Response.ErrorListener {
  final ChangePasswordActivity activity;

  ChangePasswordActivity$2(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    MyToasts.showError(error);
  }
}
