/*
 * Closes the reset screen when the success listener's two-second delay ends, unless a tap or a
 * cancel already finished it; any exception is printed, not thrown.
 */
package com.peltavel.zjjzqyb.ui;

class ResetPasswordActivity$5$3 implements Runnable {
    final ResetPasswordActivity$5 responseListener;

    ResetPasswordActivity$5$3(ResetPasswordActivity$5 responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void run() {
        try {
            if (!this.responseListener.activity.isFinishing()) {
                this.responseListener.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
