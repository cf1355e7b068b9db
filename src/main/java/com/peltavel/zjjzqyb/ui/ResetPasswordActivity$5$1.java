/*
 * Click handler on the success dialog's content view: a tap finishes the reset screen unless it is
 * already finishing, which makes it one of three paths that close the screen.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

class ResetPasswordActivity$5$1 implements View.OnClickListener {
    final ResetPasswordActivity$5 responseListener;

    ResetPasswordActivity$5$1(ResetPasswordActivity$5 responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(View v) {
        if (!this.responseListener.activity.isFinishing()) {
            this.responseListener.activity.finish();
        }
    }
}
