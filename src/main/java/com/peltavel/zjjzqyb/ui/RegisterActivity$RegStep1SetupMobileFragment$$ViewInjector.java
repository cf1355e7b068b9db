/*
 * Binds the step-one fragment's views from an inflated layout, wires three click handlers, and
 * clears the bindings on reset. inject looks up each required id through the finder, which throws
 * if the view is absent. It casts the view to the field's type. For the next-step, show-agreement
 * and send-code views it also attaches a debouncing listener that calls back into the fragment.
 * reset nulls the same twelve view fields that inject set, but it leaves the click listeners
 * attached to the views.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.libs.widget.SendVerifyCodeButton;
import com.peltavel.zjjzqyb.R;

public class RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, RegisterActivity$RegStep1SetupMobileFragment target, Object source)
  {
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.mInputMobilePhone = ((EditText)finder.findRequiredView(source, R.id.et_input_mobile_phone, "field 'mInputMobilePhone'"));
    target.mEuaFormView = finder.findRequiredView(source, R.id.eua_form, "field 'mEuaFormView'");
    target.mErrorView = ((TextView)finder.findRequiredView(source, R.id.tv_error, "field 'mErrorView'"));
    // The description string appears in the exception message when the id is absent, so it names
    // both the field and the click method bound to it.
    View view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mNextStepButton' and method 'onNextStep'");
    target.mNextStepButton = ((Button)view);
    // The local view is reused, so the listener goes onto exactly the view just stored in the
    // field.
    view.setOnClickListener(new RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$1(target));
    target.mEuaCheckBox = ((CheckBox)finder.findRequiredView(source, R.id.cb_eua, "field 'mEuaCheckBox'"));
    view = finder.findRequiredView(source, R.id.tv_show_eua, "field 'mShowEuaButton' and method 'showEua'");
    target.mShowEuaButton = ((TextView)view);
    view.setOnClickListener(new RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$2(target));
    target.mInputPassword = ((EditText)finder.findRequiredView(source, R.id.et_input_password, "field 'mInputPassword'"));
    target.mInputRealname = ((EditText)finder.findRequiredView(source, R.id.et_input_realname, "field 'mInputRealname'"));
    target.mInputIntroducer = ((EditText)finder.findRequiredView(source, R.id.et_input_introducer, "field 'mInputIntroducer'"));
    target.mTogglePasswordCheckbox = ((CheckBox)finder.findRequiredView(source, R.id.cb_toggle_password, "field 'mTogglePasswordCheckbox'"));
    target.mInputVerifyCode = ((EditText)finder.findRequiredView(source, R.id.et_input_verify_code, "field 'mInputVerifyCode'"));
    view = finder.findRequiredView(source, R.id.btn_send_verify_code, "field 'mSendVerifyCodeButton' and method 'onSendVerifyCode'");
    target.mSendVerifyCodeButton = ((SendVerifyCodeButton)view);
    view.setOnClickListener(new RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector$3(target));
  }
  
  public static void reset(RegisterActivity$RegStep1SetupMobileFragment target)
  {
    target.mInputMobilePhone = null;
    target.mEuaFormView = null;
    target.mErrorView = null;
    target.mNextStepButton = null;
    target.mEuaCheckBox = null;
    target.mShowEuaButton = null;
    target.mInputPassword = null;
    target.mInputRealname = null;
    target.mInputIntroducer = null;
    target.mTogglePasswordCheckbox = null;
    target.mInputVerifyCode = null;
    target.mSendVerifyCodeButton = null;
  }
}
