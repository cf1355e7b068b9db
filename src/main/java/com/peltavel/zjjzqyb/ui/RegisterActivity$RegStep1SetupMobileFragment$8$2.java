/*
 * Cancel handler for the success dialog, such as a back press or an outside touch. It finishes the
 * host activity unless the activity is already finishing.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.DialogInterface;

class RegisterActivity$RegStep1SetupMobileFragment$8$2
  implements DialogInterface.OnCancelListener
{
  final RegisterActivity$RegStep1SetupMobileFragment$8 listener;

  RegisterActivity$RegStep1SetupMobileFragment$8$2(RegisterActivity$RegStep1SetupMobileFragment$8 listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onCancel(DialogInterface dialog)
  {
    if (!listener.fragment.getActivity().isFinishing()) {
      listener.fragment.getActivity().finish();
    }
  }
}
