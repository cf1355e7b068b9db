/*
 * Gives registration fragments typed access to their host, which must be a RegisterActivity, or
 * both casts throw ClassCastException.
 */
package com.peltavel.zjjzqyb.ui;

import com.peltavel.zjjzqyb.ui.base.BaseFragment;

abstract class RegisterActivity$BaseRegFragment
  extends BaseFragment
{
  public boolean isForgetPassword()
  {
    return ((RegisterActivity)getActivity()).isForgetPassword();
  }
  
  protected RegisterActivity getRegisterActivity()
  {
    return (RegisterActivity)getActivity();
  }
}
