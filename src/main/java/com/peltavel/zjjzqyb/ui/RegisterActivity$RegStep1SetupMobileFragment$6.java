package com.peltavel.zjjzqyb.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.http.response.BaseResult;

class RegisterActivity$RegStep1SetupMobileFragment$6
  implements Response.Listener<BaseResult>
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$6(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * On password-reset success: show a success toast, start LoginActivity as a new task that clears the
   * old one, and then finish the hosting activity.
   */
  @Override
  public void onResponse(BaseResult result)
  {
    Toasts.showSuccess(R.string.update_password_success);
    Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    fragment.startActivity(intent);
    fragment.getActivity().finish();
  }
}
