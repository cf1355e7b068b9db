package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class RegisterActivity$RegStep1SetupMobileFragment$7
  implements Response.ErrorListener
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$7(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Reset failures only raise a toast. The inline error view and the next button are left
   * unchanged.
   */
  @Override
  public void onErrorResponse(VolleyError error)
  {
    MyToasts.showError(error);
  }
}
