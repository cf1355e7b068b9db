/*
 * Runs the single registration or password-reset form: mobile number, verification code, password,
 * real name and introducer. onCreateView binds the views and attaches watchers that toggle the
 * next button as fields change. onSendVerifyCode requests a code for the typed number. onNextStep
 * validates in order, then queues either a reset or a registration request on the app's request
 * queue. The validators cache the password and code in fields, and the number travels through the
 * static RegisterActivity.mobile, so validation must run before a request is built.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.libs.widget.SendVerifyCodeButton;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.ForgetPasswordRequest;
import com.peltavel.zjjzqyb.http.request.RegisterRequest;
import com.peltavel.zjjzqyb.http.request.VerifyCodeRequest;
import com.peltavel.zjjzqyb.http.response.RegResult;
import com.peltavel.zjjzqyb.utils.Anims;
import com.peltavel.zjjzqyb.utils.DialogMaster;
import com.peltavel.zjjzqyb.utils.Global;
import com.peltavel.zjjzqyb.utils.TextViewUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity$RegStep1SetupMobileFragment
  extends RegisterActivity$BaseRegFragment
{
  View mEuaFormView;
  CheckBox mEuaCheckBox;
  EditText mInputVerifyCode;
  EditText mInputRealname;
  EditText mInputPassword;
  EditText mInputMobilePhone;
  EditText mInputIntroducer;
  Button mNextStepButton;
  TextView mShowEuaButton;
  SendVerifyCodeButton mSendVerifyCodeButton;
  TextView mErrorView;
  CheckBox mTogglePasswordCheckbox;
  /**
   * Cached by isPasswordValid on each call; forgetPassword and register send this value, not the
   * field's live text.
   */
  private String password;
  /**
   * Agreement flag, forced true in onCreateView and otherwise changed only by the checkbox
   * listener; the mobile watcher and onNextStep read it.
   */
  boolean euaChecked;
  private String verifyCode;
  boolean mobileValid;
  
  private boolean isEuaChecked()
  {
    return this.euaChecked;
  }
  
  /**
   * Builds the reset payload from the shared mobile number and the cached code and password.
   */
  private void forgetPassword()
  {
    Map<String, String> map = new HashMap<>();
    map.put("mobile", RegisterActivity.mobile);
    map.put("verifyCode", this.verifyCode);
    map.put("password", this.password);
    ForgetPasswordRequest request = new ForgetPasswordRequest(map,
        new RegisterActivity$RegStep1SetupMobileFragment$6(this),
        new RegisterActivity$RegStep1SetupMobileFragment$7(this));
    ZJJZQYBApp.getRequestQueue().add(request);
  }
  
  /**
   * Besides the cached values, this reads the real name and introducer live from their fields and
   * adds a fixed channel value and the device id; nothing checks the introducer, so it may be sent
   * empty.
   */
  private void register()
  {
    Map<String, String> map = new HashMap<>();
    map.put("mobile", RegisterActivity.mobile);
    map.put("verifyCode", this.verifyCode);
    map.put("password", this.password);
    map.put("channel", "zjjzqyb");
    map.put("realname", this.mInputRealname.getText().toString());
    map.put("introducer", this.mInputIntroducer.getText().toString());
    map.put("device_code", Global.getDeviceId(this.mContext));
    RegisterRequest request = new RegisterRequest(map,
        new RegisterActivity$RegStep1SetupMobileFragment$8(this),
        new RegisterActivity$RegStep1SetupMobileFragment$9(this));
    ZJJZQYBApp.getRequestQueue().add(request);
  }
  
  /**
   * Stores the field text into password as a side effect and accepts more than four characters:
   * "abcd" fails, "abcde" passes.
   */
  final boolean isPasswordValid()
  {
    this.password = this.mInputPassword.getText().toString();
    return (this.password != null) && (this.password.length() > 4);
  }
  
  /**
   * Caches the code and accepts four or more characters, so unlike the password check, length four
   * passes here.
   */
  final boolean isVerifyCodeValid()
  {
    this.verifyCode = this.mInputVerifyCode.getText().toString();
    return (this.verifyCode != null) && (this.verifyCode.length() >= 4);
  }
  
  /**
   * Nothing is trimmed, so whitespace-only text counts as filled.
   */
  private boolean isRealnameFilled()
  {
    return !TextUtils.isEmpty(this.mInputRealname.getText().toString());
  }
  
  /**
   * Clears the old error and code text, then stores the typed mobile, trimmed but unvalidated, as
   * the number the code is requested for.
   */
  private void requestVerifyCode()
  {
    this.mErrorView.setVisibility(View.GONE);
    this.mInputVerifyCode.setText("");
    RegisterActivity.mobile = this.mInputMobilePhone.getText().toString().trim();
    VerifyCodeRequest request = new VerifyCodeRequest(RegisterActivity.mobile,
        new RegisterActivity$RegStep1SetupMobileFragment$10(this),
        new RegisterActivity$RegStep1SetupMobileFragment$11(this));
    ZJJZQYBApp.getRequestQueue().add(request);
  }
  
  final void showTipDialog()
  {
    DialogMaster.createDefaultAlertBuilder(getActivity()).setTitle("提示").setMessage(R.string.system_error_or_retry).setPositiveButton(R.string.ok, null).show();
  }
  
  void onRegisterSuccess(RegResult result)
  {
    Login.getInstance(this.mContext).onRegSuccess(RegisterActivity.mobile, result);
    getRegisterActivity().goToMainActivity();
  }
  
  /**
   * Trims the text, then requires exactly eleven digits. Null or empty gives false, as do ten
   * digits or eleven characters that include a dash.
   */
  boolean isMobileValid(CharSequence text)
  {
    String mobile = text == null ? null : text.toString().trim();
    return !TextUtils.isEmpty(mobile) && mobile.length() == 11 && TextUtils.isDigitsOnly(mobile);
  }
  
  public void showEua() {}
  
  public void onSendVerifyCode()
  {
    requestVerifyCode();
  }
  
  /**
   * The checks run in a fixed order and stop at the first failure: agreement, mobile, password,
   * code, then real name.
   */
  public void onNextStep()
  {
    if (!isEuaChecked())
    {
      Toasts.showError(R.string.should_agree_with_eau);
    }
    else if (!isMobileValid(this.mInputMobilePhone.getText()))
    {
      this.mErrorView.setText(R.string.error_invalid_mobile_phone_number);
      this.mErrorView.setVisibility(View.VISIBLE);
    }
    else
    {
      // The button is disabled before the remaining checks. A failed check leaves it disabled
      // until a field watcher re-enables it, and both failure listeners re-enable it after a
      // request.
      this.mNextStepButton.setEnabled(false);
      if (!isPasswordValid())
      {
        Toasts.showError(R.string.error_invalid_password);
        Anims.startShakeAnimation(this.mInputPassword);
      }
      else if (!isVerifyCodeValid())
      {
        Toasts.showError(R.string.error_invalid_verify_code);
        Anims.startShakeAnimation(this.mInputVerifyCode);
      }
      else if (!isRealnameFilled())
      {
        Toasts.showError(R.string.error_invalid_real_name);
        Anims.startShakeAnimation(this.mInputRealname);
      }
      else
      {
        // Stored again so the request uses the number as typed now, even if it changed after a
        // code was requested.
        RegisterActivity.mobile = this.mInputMobilePhone.getText().toString().trim();
        if (isForgetPassword()) {
          forgetPassword();
        } else {
          register();
        }
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_reg_step1, container, false);
    ButterKnife.inject(this, view);
    boolean isForget = isForgetPassword();
    this.mEuaFormView.setVisibility(View.GONE);
    // The agreement form is hidden and the flag is forced true. The agreement check in onNextStep
    // therefore passes unless the box, wired only when not resetting a password, is later
    // unchecked.
    this.euaChecked = true;
    if (!isForget)
    {
      this.mEuaCheckBox.setChecked(this.euaChecked);
      this.mEuaCheckBox.setOnCheckedChangeListener(new RegisterActivity$RegStep1SetupMobileFragment$1(this));
    }
    this.mNextStepButton.setEnabled(false);
    this.mErrorView.setVisibility(View.GONE);
    this.mInputMobilePhone.addTextChangedListener(new RegisterActivity$RegStep1SetupMobileFragment$2(this));
    this.mInputPassword.setHint(isForget ? R.string.set_new_password : R.string.password_remind);
    if (isForget) {
      this.mNextStepButton.setText(getResources().getString(R.string.set_new_password));
    } else {
      this.mNextStepButton.setText(getResources().getString(R.string.register));
    }
    this.mNextStepButton.setEnabled(false);
    this.mInputPassword.addTextChangedListener(new RegisterActivity$RegStep1SetupMobileFragment$3(this));
    this.mInputVerifyCode.addTextChangedListener(new RegisterActivity$RegStep1SetupMobileFragment$4(this));
    // The password starts visible, and the toggle is checked to match before its listener is
    // attached, so this setChecked does not fire the listener.
    TextViewUtils.setPasswordVisible(this.mInputPassword, true);
    this.mTogglePasswordCheckbox.setChecked(true);
    this.mTogglePasswordCheckbox.setOnCheckedChangeListener(new RegisterActivity$RegStep1SetupMobileFragment$5(this));
    return view;
  }
}
