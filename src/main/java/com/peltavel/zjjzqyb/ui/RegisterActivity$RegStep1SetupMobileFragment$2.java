/*
 * Mobile-field watcher. On each edit it caches the number's validity in mobileValid and hides any
 * inline error. It enables the next button only when the agreement flag is set and the number
 * passes isMobileValid.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.peltavel.zjjzqyb.adapter.TextWatcherAdapter;

class RegisterActivity$RegStep1SetupMobileFragment$2
  extends TextWatcherAdapter
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$2(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    fragment.mobileValid = fragment.isMobileValid(s);
    fragment.mErrorView.setVisibility(View.GONE);
    if ((fragment.euaChecked) && (fragment.mobileValid)) {
      fragment.mNextStepButton.setEnabled(true);
    } else {
      fragment.mNextStepButton.setEnabled(false);
    }
  }
}
