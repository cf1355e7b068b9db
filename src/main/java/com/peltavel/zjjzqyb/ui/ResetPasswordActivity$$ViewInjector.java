/*
 * Binds the reset-password layout to ResetPasswordActivity through ButterKnife. inject looks up
 * each view by id in source, casts it to the field's type and stores it on the activity. For three
 * of the views it also attaches the numbered debouncing click listeners. reset sets all ten fields
 * back to null, undoing what inject set.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.libs.widget.SendVerifyCodeButton;
import com.peltavel.zjjzqyb.R;

public class ResetPasswordActivity$$ViewInjector {
    public static void inject(Finder finder, ResetPasswordActivity activity, Object source) {
        // findRequiredView fails with the quoted description when the id is absent, and a cast
        // fails if the layout holds a different widget type; either one stops the injection, so
        // fields later in the method stay unset.
        activity.inputMobilePhone = (EditText) finder.findRequiredView(source, R.id.et_input_mobile_phone, "field 'mInputMobilePhoneView'");
        activity.euaForm = finder.findRequiredView(source, R.id.eua_form, "field 'mEuaFormView'");
        activity.errorView = (TextView) finder.findRequiredView(source, R.id.tv_error, "field 'mErrorView'");
        // The same view is both stored in a field and given a listener, so the local variable is
        // reused for each of the three clickable views.
        View view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mNextStepButton' and method 'onNextStep'");
        activity.nextStepButton = (Button) view;
        view.setOnClickListener(new ResetPasswordActivity$$ViewInjector$1(activity));
        activity.euaCheckBox = (CheckBox) finder.findRequiredView(source, R.id.cb_eua, "field 'mEuaCheckBox'");
        view = finder.findRequiredView(source, R.id.tv_show_eua, "field 'mShowEuaView' and method 'showEua'");
        activity.showEuaView = (TextView) view;
        view.setOnClickListener(new ResetPasswordActivity$$ViewInjector$2(activity));
        activity.inputPassword = (EditText) finder.findRequiredView(source, R.id.et_input_password, "field 'mInputPasswordView'");
        activity.togglePasswordCheckBox = (CheckBox) finder.findRequiredView(source, R.id.cb_toggle_password, "field 'mTogglePasswordCheckbox'");
        activity.inputVerifyCode = (EditText) finder.findRequiredView(source, R.id.et_input_verify_code, "field 'mInputVerifyCodeView'");
        view = finder.findRequiredView(source, R.id.btn_send_verify_code, "field 'mSendVerifyCodeButton' and method 'onSendVerifyCode'");
        activity.sendVerifyCodeButton = (SendVerifyCodeButton) view;
        view.setOnClickListener(new ResetPasswordActivity$$ViewInjector$3(activity));
    }

    /**
     * Only nulls the fields; the listeners set by inject stay on the views and still hold the
     * activity.
     */
    public static void reset(ResetPasswordActivity activity) {
        activity.inputMobilePhone = null;
        activity.euaForm = null;
        activity.errorView = null;
        activity.nextStepButton = null;
        activity.euaCheckBox = null;
        activity.showEuaView = null;
        activity.inputPassword = null;
        activity.togglePasswordCheckBox = null;
        activity.inputVerifyCode = null;
        activity.sendVerifyCodeButton = null;
    }
}
