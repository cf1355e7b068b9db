/*
 * When the success dialog is cancelled, for example by the back key, the user is sent back to
 * login.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.DialogInterface;

class ChangePasswordActivity$1$2 implements android.content.DialogInterface.OnCancelListener {
  final ChangePasswordActivity$1 outer;

  ChangePasswordActivity$1$2(ChangePasswordActivity$1 listener) {
    outer = listener;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    outer.activity.returnToLogin();
  }
}
