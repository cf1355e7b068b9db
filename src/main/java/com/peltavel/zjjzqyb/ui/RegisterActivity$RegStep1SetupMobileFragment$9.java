/*
 * Handles a failed registration. A FaildError's server message is shown inline, and any other
 * error raises a generic retry dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.peltavel.zjjzqyb.http.error.FaildError;

class RegisterActivity$RegStep1SetupMobileFragment$9
  implements Response.ErrorListener
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$9(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    VolleyLog.e("req error %s ,response: %s ", error.getMessage(), "" + error.networkResponse);
    if ((error instanceof FaildError))
    {
      FaildError faildError = (FaildError)error;
      Log.e("RegisterActivity", "Failed error " + error);
      fragment.mErrorView.setText(faildError.message);
      fragment.mErrorView.setVisibility(View.VISIBLE);
    }
    else
    {
      fragment.showTipDialog();
    }
    // In both branches the next button, disabled by onNextStep, is enabled again so the user can
    // correct the input and submit again.
    fragment.mNextStepButton.setEnabled(true);
  }
}
