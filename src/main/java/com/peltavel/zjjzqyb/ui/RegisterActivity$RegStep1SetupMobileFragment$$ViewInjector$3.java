/*
 * Click listener for the send-code button. ButterKnife's debouncing base drops rapid repeat clicks
 * before doClick calls the fragment's onSendVerifyCode.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$3
  extends DebouncingOnClickListener
{
  final RegisterActivity$RegStep1SetupMobileFragment target;

  RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$3(RegisterActivity$RegStep1SetupMobileFragment target)
  {
    this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
    target.onSendVerifyCode();
  }
}
