/*
 * Lets a user set a new password after proving a mobile number with a verify code. onCreate binds
 * the views through ButterKnife and attaches watchers that keep the next-step button and the error
 * view current. The send button calls requestVerifyCode, and the next-step button runs onNextStep.
 * The checks in onNextStep store password and verifyCode, and requestPasswordReset then sends them
 * together with mobile. The numbered listener classes handle the responses and close the screen
 * after a success.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.libs.widget.SendVerifyCodeButton;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.ForgetPasswordRequest;
import com.peltavel.zjjzqyb.http.request.VerifyCodeRequest;
import com.peltavel.zjjzqyb.utils.Anims;
import com.peltavel.zjjzqyb.utils.TextViewUtils;

import java.util.HashMap;

public class ResetPasswordActivity extends WhiteToolbarActivity {
    EditText inputMobilePhone;

    View euaForm;

    TextView errorView;

    Button nextStepButton;

    CheckBox euaCheckBox;

    TextView showEuaView;

    EditText inputPassword;

    CheckBox togglePasswordCheckBox;

    EditText inputVerifyCode;

    SendVerifyCodeButton sendVerifyCodeButton;
    Context context = null;
    /** The success dialog, closed with this screen. */
    AlertDialog successDialog;

    /**
     * Written by the mobile watcher on each edit and read together with euaAgreed to decide
     * whether next-step is enabled.
     */
    boolean mobileValid;
    /**
     * Set to true in onCreate while the agreement form is hidden, so the agreement check in
     * onNextStep passes.
     */
    boolean euaAgreed;

    /**
     * 注册手机号
     */
    private static String mobile = null;

    /**
     * 注册密码
     */
    private String password;

    /**
     * 注册验证码
     */
    private String verifyCode;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_reset_password);

        // Must run after setContentView so the views exist, and before any of the view fields
        // below is used.
        ButterKnife.inject(this);

        context=this;

        euaForm.setVisibility(View.GONE);

        euaAgreed = true;

        nextStepButton.setEnabled(false);
        errorView.setVisibility(View.GONE);
        // Each of the three watchers sets the button from its own field only, so the button's
        // state follows whichever field was edited last.
        inputMobilePhone.addTextChangedListener(new ResetPasswordActivity$1(this));

        nextStepButton.setText(getResources().getString(R.string.done));
        nextStepButton.setEnabled(false);
        inputPassword.addTextChangedListener(new ResetPasswordActivity$2(this));

        inputVerifyCode.addTextChangedListener(new ResetPasswordActivity$3(this));

        TextViewUtils.setPasswordVisible(inputPassword, true);
        togglePasswordCheckBox.setChecked(true);
        // The listener is attached after setChecked(true), so setting the initial state does not
        // call it.
        togglePasswordCheckBox.setOnCheckedChangeListener(new ResetPasswordActivity$4(this));
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the success dialog's window from outliving the activity.
        if (successDialog != null) {
            successDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 下一步
     */
    public void onNextStep() {
        if (!isEuaAgreed()) {
            Toasts.show(R.string.should_agree_with_eau);
            return;
        }

        // Re-checks the field text instead of reading mobileValid, so a number such as 12345678901
        // passes, while 1234567890 shows the inline error.
        if (!isMobileValid(inputMobilePhone.getText())) {
            errorView.setText(R.string.error_invalid_mobile_phone_number);
            errorView.setVisibility(View.VISIBLE);
            return;
        }

        //下一步
        nextStepButton.setEnabled(false);
        // The password is checked before the code, so only the first failure is shown. The request
        // is reached only after both validators return true, and that is what fills password and
        // verifyCode.
        if (!isPasswordValid()) {
            Toasts.show(R.string.error_invalid_password);
            Anims.startShakeAnimation(inputPassword);
        } else if (!isVerifyCodeValid()) {
            Toasts.show(R.string.error_invalid_verify_code);
            Anims.startShakeAnimation(inputVerifyCode);
        } else {
            // Stored trimmed in the static field, which is shared by all instances and read by
            // requestPasswordReset.
            mobile = inputMobilePhone.getText().toString().trim();
            requestPasswordReset();
        }
    }

    /**
     * 显示EUA
     */
    public void showEua() {
    }

    /**
     * 发送验证码
     */
    public void onSendVerifyCode() {
        requestVerifyCode();
    }

    /**
     * 验证手机号格式是否正确
     *
     * @param mobile phone number
     * @return true if and only if mobile is valid
     */
    boolean isMobileValid(CharSequence mobile) {
        // Null and blank input both fail; after trimming, exactly 11 characters, all of them
        // digits, are needed.
        String s = mobile == null ? null : mobile.toString().trim();
        return !TextUtils.isEmpty(s) && s.length() == 11 && TextUtils.isDigitsOnly(s);
    }

    /**
     * 是否同意用户服务协议
     *
     * @return true if and only if EUA agreed
     */
    private boolean isEuaAgreed() {
        return euaAgreed;
    }

    /**
     * 请求找回密码
     */
    private void requestPasswordReset(){
        // Sends whatever password and verifyCode the validators last stored, so this call must
        // come after them, as onNextStep ensures.
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("mobile",mobile);
        mParams.put("verifyCode",verifyCode);
        mParams.put("password",password);
        ForgetPasswordRequest mPasswordRequest = new ForgetPasswordRequest(mParams, new ResetPasswordActivity$5(this),
                new ResetPasswordActivity$6(this));
        ZJJZQYBApp.getRequestQueue().add(mPasswordRequest);
    }

    /**
     * 验证密码是否合法
     * @return true if and only if password is valid
     */
    final boolean isPasswordValid() {
        // Saves the text as a side effect. More than four characters are needed: abcd fails, and
        // abcde passes.
        password = inputPassword.getText().toString();
        return password != null && password.length() > 4;
    }

    /**
     * 验证验证码是否合法
     * @return true if and only if there is a valid verify code
     */
    final boolean isVerifyCodeValid(){
        // Also saves the text as a side effect; four or more characters pass, so 123 fails and
        // 1234 passes.
        verifyCode=inputVerifyCode.getText().toString();
        return verifyCode != null && verifyCode.length() >= 4;
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        errorView.setVisibility(View.GONE);
        // Any code typed for an earlier request is cleared. The mobile is sent trimmed, without
        // isMobileValid.
        inputVerifyCode.setText("");
        mobile = inputMobilePhone.getText().toString().trim();
        VerifyCodeRequest mRequest = new VerifyCodeRequest(mobile, new ResetPasswordActivity$7(this),
                new ResetPasswordActivity$8(this));
        ZJJZQYBApp.getRequestQueue().add(mRequest);
    }
}
