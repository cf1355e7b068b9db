/*
 * Binds the three password fields of the change-password layout into ChangePasswordActivity and
 * hooks the done button to its done method. reset nulls the three fields again.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class ChangePasswordActivity$$ViewInjector {
  public static void inject(Finder finder, final ChangePasswordActivity target, Object source) {
    View view;
    // The quoted text only labels the error that findRequiredView raises when the id is missing
    // from the layout.
    target.oldPasswordView = (EditText) finder.findRequiredView(source, R.id.old_password, "field 'mOldPasswordView'");
    target.newPasswordView = (EditText) finder.findRequiredView(source, R.id.new_password, "field 'mNewPasswordView'");
    target.confirmPasswordView = (EditText) finder.findRequiredView(source, R.id.confirm_password, "field 'mConfirmPasswordView'");
    view = finder.findRequiredView(source, R.id.done, "method 'done'");
    view.setOnClickListener(new ChangePasswordActivity$$ViewInjector$1(target));
  }

  public static void reset(ChangePasswordActivity target) {
    target.oldPasswordView = null;
    target.newPasswordView = null;
    target.confirmPasswordView = null;
  }
}
