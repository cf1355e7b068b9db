/*
 * Click handler on the success dialog's content view. It finishes the host activity unless it is
 * already finishing, so it does not repeat a finish another close path has begun.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

class RegisterActivity$RegStep1SetupMobileFragment$8$1
  implements View.OnClickListener
{
  final RegisterActivity$RegStep1SetupMobileFragment$8 listener;

  RegisterActivity$RegStep1SetupMobileFragment$8$1(RegisterActivity$RegStep1SetupMobileFragment$8 listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onClick(View view)
  {
    if (!listener.fragment.getActivity().isFinishing()) {
      listener.fragment.getActivity().finish();
    }
  }
}
