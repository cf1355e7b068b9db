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
   * Reset failures raise a toast and leave the inline error view unchanged. The next button,
   * disabled by onNextStep, is enabled again so the user can retry.
   */
  @Override
  public void onErrorResponse(VolleyError error)
  {
    MyToasts.showError(error);
    fragment.mNextStepButton.setEnabled(true);
  }
}
