/*
 * Tapping anywhere on the success dialog's content view sends the user back to the login screen.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

class ChangePasswordActivity$1$1 implements android.view.View.OnClickListener {
  final ChangePasswordActivity$1 outer;

  ChangePasswordActivity$1$1(ChangePasswordActivity$1 listener) {
    outer = listener;
  }

  @Override
  public void onClick(View v) {
    outer.activity.returnToLogin();
  }
}
