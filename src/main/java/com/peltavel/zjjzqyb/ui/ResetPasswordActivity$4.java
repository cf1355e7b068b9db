/*
 * Passes the toggle checkbox's state straight to TextViewUtils.setPasswordVisible for the password
 * field, so a checked box asks for a visible password and an unchecked one does not.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.CompoundButton;

import com.peltavel.zjjzqyb.utils.TextViewUtils;

class ResetPasswordActivity$4 implements CompoundButton.OnCheckedChangeListener {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$4(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TextViewUtils.setPasswordVisible(this.activity.inputPassword, isChecked);
    }
}
