/*
 * Change-password screen. done reads the three fields, checks each length and that the two new
 * entries match, and on success queues an EditPasswordRequest whose callbacks are
 * ChangePasswordActivity$1 and $2. A successful change ends in returnToLogin, which restarts the
 * task at the login screen. onDestroy closes any success dialog still open.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.EditPasswordRequest;
import com.peltavel.zjjzqyb.utils.Anims;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends WhiteToolbarActivity {

    EditText oldPasswordView;

    EditText newPasswordView;

    EditText confirmPasswordView;

    /** The success dialog, closed with this screen. */
    AlertDialog successDialog;

    /**
     * 检测密码位数
     * @param password 待检测密码
     * @return 密码位数不低于5位
     */
    private boolean isValidPassword(String password) {
        // Requires more than four characters, so "abcd" fails and "abcde" passes; a null value
        // also fails.
        return password != null && password.length() > 4;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity when the screen
        // closes before the timer or a tap.
        if (successDialog != null) {
            successDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 退回到登录页面
     */
    final void returnToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // 将活动任务栈中除去LoginActibity的其他活动都结束
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish also ends this instance directly, and the delayed task in the success dialog
        // checks isFinishing so it does not restart the task a second time.
        startActivity(intent);
        finish();
    }

    /**
     * 修改密码
     */
    void done() {

        final String oldPassword = oldPasswordView.getText().toString();
        final String newPassword = newPasswordView.getText().toString();
        final String confirmPassword = confirmPasswordView.getText().toString();

        // Checks run in order and stop at the first failure, so only one field shakes. The
        // exception is two valid new entries that differ, in which case both shake.
        if (!isValidPassword(oldPassword)) {
            Toasts.showInfo(R.string.error_invalid_password);
            Anims.startShakeAnimation(oldPasswordView);
        } else if (!isValidPassword(newPassword)) {
            Toasts.showInfo(R.string.error_invalid_password);
            Anims.startShakeAnimation(newPasswordView);
        } else if (!isValidPassword(confirmPassword)) {
            Toasts.showInfo(R.string.error_invalid_password);
            Anims.startShakeAnimation(confirmPasswordView);
        } else if (!newPassword.equals(confirmPassword)) {
            Toasts.showError("两次输入的新密码不一样");
            Anims.startShakeAnimation(newPasswordView);
            Anims.startShakeAnimation(confirmPasswordView);
        } else {
            // Only the old and new values are sent; the confirmation stays local.
            Map<String, String> params = new HashMap<String, String>();
            params.put("old_password", oldPassword);
            params.put("new_password", newPassword);
            EditPasswordRequest request = new EditPasswordRequest(params, new ChangePasswordActivity$1(this),
                    new ChangePasswordActivity$2(this));
            ZJJZQYBApp.getRequestQueue().add(request);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_change_password);
        ButterKnife.inject(this);
    }
}
