/*
 * Handles a successful password change. On newer platform levels it shows a custom success dialog
 * that leads back to login by tap, by cancel or by a two-second timer. On older levels it shows a
 * toast and returns at once.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.utils.Global;

class ChangePasswordActivity$1 implements Response.Listener<BaseResult> {
  final ChangePasswordActivity activity;

  ChangePasswordActivity$1(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(BaseResult result) {
    // The result body is not read; reaching this callback alone selects the success path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      View contentView = LayoutInflater.from(Global.getAppContext()).inflate(R.layout.dialog_change_password_success, null);
      contentView.setOnClickListener(new ChangePasswordActivity$1$1(this));
      builder.setView(contentView);
      builder.setOnCancelListener(new ChangePasswordActivity$1$2(this));
      // Kept on the activity so that onDestroy can dismiss it.
      activity.successDialog = builder.show();
      (new Handler()).postDelayed(new ChangePasswordActivity$1$3(this), 2000L);
    } else {
      Toasts.showSuccess("修改成功");
      activity.returnToLogin();
    }
  }
}
