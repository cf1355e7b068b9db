/*
 * Handles a successful password-reset response by showing a success dialog and then finishing the
 * screen by whichever comes first: a tap on the dialog, its cancellation, or a 2000 ms timer. All
 * three paths share the isFinishing guard, so once one of them has started the finish, the later
 * ones do nothing.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response.Listener;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.utils.Global;

class ResetPasswordActivity$5 implements Listener<BaseResult> {
    final ResetPasswordActivity activity;

    ResetPasswordActivity$5(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResult response) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.activity.context);
        View mDialogView = LayoutInflater.from(Global.getAppContext()).inflate(R.layout.dialog_reset_password_success, null);
        mDialogView.setOnClickListener(new ResetPasswordActivity$5$1(this));

        mBuilder.setView(mDialogView);
        mBuilder.setOnCancelListener(new ResetPasswordActivity$5$2(this));

        // Kept on the activity so that onDestroy can dismiss the dialog if the screen is destroyed
        // while it is still showing.
        this.activity.successDialog = mBuilder.show();
        new Handler().postDelayed(new ResetPasswordActivity$5$3(this), 2000);
    }
}
