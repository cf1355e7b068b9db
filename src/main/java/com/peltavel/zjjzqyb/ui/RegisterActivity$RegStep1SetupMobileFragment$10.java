/*
 * Success listener for the verification-code request. Its body is empty, so a successful send
 * changes no fragment state and shows nothing.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.VerifyCodeResult;

class RegisterActivity$RegStep1SetupMobileFragment$10
  implements Response.Listener<VerifyCodeResult>
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$10(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onResponse(VerifyCodeResult result) {}
}
