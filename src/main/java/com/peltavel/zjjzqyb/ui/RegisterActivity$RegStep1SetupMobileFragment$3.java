/*
 * Password-field watcher. Each edit hides a visible inline error and sets the next button from
 * isPasswordValid alone, which also refreshes the cached password; for example, a five-character
 * password enables the button.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.peltavel.zjjzqyb.adapter.TextWatcherAdapter;

class RegisterActivity$RegStep1SetupMobileFragment$3
  extends TextWatcherAdapter
{
  final RegisterActivity$RegStep1SetupMobileFragment fragment;

  RegisterActivity$RegStep1SetupMobileFragment$3(RegisterActivity$RegStep1SetupMobileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    if (fragment.mErrorView.isShown()) {
      fragment.mErrorView.setVisibility(View.GONE);
    }
    if (fragment.isPasswordValid()) {
      fragment.mNextStepButton.setEnabled(true);
    } else {
      fragment.mNextStepButton.setEnabled(false);
    }
  }
}
