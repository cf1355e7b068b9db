/*
 * Makes the password field show or mask its text to follow the toggle checkbox. Checked means
 * visible, which matches the checked state onCreateView sets before attaching this listener.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.CompoundButton;

import com.peltavel.zjjzqyb.utils.TextViewUtils;

class RegisterActivity$RegStep1SetupMobileFragment$5
  implements CompoundButton.OnCheckedChangeListener
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$5(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    TextViewUtils.setPasswordVisible(fragment.mInputPassword, isChecked);
  }
}
