/*
 * Keeps the agreement flag in step with the checkbox and recomputes whether the next button is
 * enabled. The button needs both the box checked and an eleven-digit mobile number, so unchecking
 * always disables it.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.CompoundButton;

class RegisterActivity$RegStep1SetupMobileFragment$1
  implements CompoundButton.OnCheckedChangeListener
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$1(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    fragment.euaChecked = isChecked;
    if ((fragment.euaChecked) && (fragment.isMobileValid(fragment.mInputMobilePhone.getText()))) {
      fragment.mNextStepButton.setEnabled(true);
    } else {
      fragment.mNextStepButton.setEnabled(false);
    }
  }
}
