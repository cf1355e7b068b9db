/*
 * Cancel handler for the success dialog, for example on a back press: it finishes the reset
 * screen, and skips the call when finishing has already started.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.DialogInterface;

class ResetPasswordActivity$5$2 implements DialogInterface.OnCancelListener {
    final ResetPasswordActivity$5 responseListener;

    ResetPasswordActivity$5$2(ResetPasswordActivity$5 responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (!this.responseListener.activity.isFinishing()) {
            this.responseListener.activity.finish();
        }
    }
}
