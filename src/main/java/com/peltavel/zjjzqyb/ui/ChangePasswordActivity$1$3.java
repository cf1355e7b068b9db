/*
 * Delayed task that returns to login after the success dialog has shown. It is skipped once the
 * activity is already finishing, and its errors are only printed.
 */
package com.peltavel.zjjzqyb.ui;

class ChangePasswordActivity$1$3 implements Runnable {
  final ChangePasswordActivity$1 outer;

  ChangePasswordActivity$1$3(ChangePasswordActivity$1 listener) {
    outer = listener;
  }

  @Override
  public void run() {
    try {
      if (!outer.activity.isFinishing()) {
        outer.activity.returnToLogin();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
