/*
 * Delayed task that closes the host activity after registration succeeds. The try block catches
 * any exception, such as the fragment no longer having an activity, and only prints it.
 */
package com.peltavel.zjjzqyb.ui;

class RegisterActivity$RegStep1SetupMobileFragment$8$3
  implements Runnable
{
  final RegisterActivity$RegStep1SetupMobileFragment$8 listener;

  RegisterActivity$RegStep1SetupMobileFragment$8$3(RegisterActivity$RegStep1SetupMobileFragment$8 listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    try
    {
      if (!listener.fragment.getActivity().isFinishing()) {
        listener.fragment.getActivity().finish();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
