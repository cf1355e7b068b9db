/*
 * Verification-code watcher. Each edit hides a visible inline error and enables the next button
 * exactly when isVerifyCodeValid holds (four or more characters), which also caches the code; the
 * agreement and mobile checks are not consulted here.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.peltavel.zjjzqyb.adapter.TextWatcherAdapter;

class RegisterActivity$RegStep1SetupMobileFragment$4
  extends TextWatcherAdapter
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$4(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    if (fragment.mErrorView.isShown()) {
      fragment.mErrorView.setVisibility(View.GONE);
    }
    if (fragment.isVerifyCodeValid()) {
      fragment.mNextStepButton.setEnabled(true);
    } else {
      fragment.mNextStepButton.setEnabled(false);
    }
  }
}
