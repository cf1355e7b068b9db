/*
 * Handles a failed verification-code request by resetting the send button and reporting the
 * failure, but only while the fragment is still attached.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class RegisterActivity$RegStep1SetupMobileFragment$11
  implements Response.ErrorListener
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$11(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    // All UI work is skipped unless fragment.isAdded() is true.
    if (fragment.isAdded())
    {
      // The send-code button is reset first, before either error branch reports anything.
      fragment.mSendVerifyCodeButton.reset();
      // A FaildError carries a server message, which is shown inline under the form; any other
      // VolleyError becomes a toast instead.
      if ((error instanceof FaildError))
      {
        FaildError faildError = (FaildError)error;
        fragment.mErrorView.setText(faildError.message);
        fragment.mErrorView.setVisibility(View.VISIBLE);
      }
      else
      {
        MyToasts.showError(error);
      }
    }
  }
}
