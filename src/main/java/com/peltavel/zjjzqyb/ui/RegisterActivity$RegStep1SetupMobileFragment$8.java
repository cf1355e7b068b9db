/*
 * Handles a successful registration response. It shows a success dialog, records the login, and
 * hands off to the main screen, then schedules a close two seconds later. The dialog's click
 * listener, its cancel listener and the delayed task can all end the host activity. Each checks
 * isFinishing first, so once one path has started the finish, a later one skips it.
 * onRegisterSuccess itself runs goToMainActivity, which finishes the host right after the dialog
 * appears.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.http.response.RegResult;
import com.peltavel.zjjzqyb.utils.Global;

class RegisterActivity$RegStep1SetupMobileFragment$8
  implements Response.Listener<RegResult>
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$8(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onResponse(RegResult result)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
    // The layout is inflated with the application context, while the builder uses the fragment's
    // context.
    View view = LayoutInflater.from(Global.getAppContext()).inflate(R.layout.dialog_register_success, null);
    view.setOnClickListener(new RegisterActivity$RegStep1SetupMobileFragment$8$1(this));
    builder.setView(view);
    builder.setOnCancelListener(new RegisterActivity$RegStep1SetupMobileFragment$8$2(this));
    builder.show();
    fragment.onRegisterSuccess(result);
    // close the screen automatically after a short delay
    new Handler().postDelayed(new RegisterActivity$RegStep1SetupMobileFragment$8$3(this), 2000L);
  }
}
