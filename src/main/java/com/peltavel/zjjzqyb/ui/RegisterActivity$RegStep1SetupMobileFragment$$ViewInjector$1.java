/*
 * Click listener for the next-step button. ButterKnife's debouncing base drops rapid repeat
 * clicks, and doClick forwards each accepted click to the fragment's onNextStep.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$1
  extends DebouncingOnClickListener
{
  final RegisterActivity$RegStep1SetupMobileFragment target;

  RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$1(RegisterActivity$RegStep1SetupMobileFragment target)
  {
    this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
    target.onNextStep();
  }
}
