/*
 * Drives the account screens under Robolectric and checks the results against a server reached
 * through StandIn's helpers. Each test starts logged out, types into the forms, taps, and uses
 * await for the asynchronous answers. It then checks both the UI (error text, toasts, started
 * activities) and the server's state by calling the server directly. sendCode reads the real
 * verification code from a debug endpoint, so the flows can complete end to end.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.click;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static com.peltavel.zjjzqyb.support.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.ChangePasswordActivity;
import com.peltavel.zjjzqyb.ui.LoginActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;
import com.peltavel.zjjzqyb.ui.RegisterActivity;
import com.peltavel.zjjzqyb.ui.ResetPasswordActivity;
import com.peltavel.zjjzqyb.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register, reset password and change password against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Starts every test logged out, so each flow begins from login.
     */
    @Before
    public void setUp() {
        StandIn.forgetLogin();
    }

    /** Taps "send code" and reads the code that the stand-in's SMS gateway holds for the mobile. */
    static String sendCode(Activity activity, String mobile) {
        type(activity, R.id.et_input_mobile_phone, mobile);
        click(activity.findViewById(R.id.btn_send_verify_code));
        // The send button is expected to disable itself right after the tap.
        assertFalse(activity.findViewById(R.id.btn_send_verify_code).isEnabled());
        // A one-element array, because the lambda cannot assign to a local variable.
        final String[] code = new String[1];
        // Polls the endpoint until it holds a code for this mobile.
        await(() -> (code[0] = StandIn.call("/debug/lastCode", "mobile", mobile).getJSONObject("data").getString("verifyCode")) != null);
        return code[0];
    }

    @Test
    public void registerKeepsTheTokenAndOpensHome() {
        // Login is opened first and registration is started from it, so Login's instance is taken
        // before registering; this is the path LoginActivity's onCreate comment describes.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.quick_register));
        Activity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        String mobile = StandIn.freshMobile();
        String code = sendCode(register, mobile);
        type(register, R.id.et_input_verify_code, code);
        type(register, R.id.et_input_password, "secret1");
        type(register, R.id.et_input_realname, "赵老板");
        click(register.findViewById(R.id.btn_next_step));
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Login.getInstance(register).isLoggedOut());
        assertEquals(mobile, Login.getInstance(register).getUsername());
        // The stored token is sent straight to the index endpoint, proving that the server accepts
        // it.
        assertTrue(StandIn.callAs(Login.getAuthToken(), "/api/appJob/index").getBooleanValue("ok"));
    }

    @Test
    public void theDeviceCodeIsTheTelephonyIdOnlyWhenItIsValid() {
        // Granted because reading the device id needs the phone-state permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("861234567890123");
        assertEquals("861234567890123", Global.getDeviceId(context));
        shadowOf(telephony).setDeviceId("000000000000000");
        // Only checks that this id is not returned; what is returned instead is not asserted.
        assertFalse("000000000000000".equals(Global.getDeviceId(context)));
    }

    @Test
    public void registerFormChecksEachRuleAndShowsARefusedCode() {
        // After recreate(), the back stack must hold exactly one entry, so restoring the screen
        // must not add its fragment a second time.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().recreate().get();
        assertEquals(1, register.getSupportFragmentManager().getBackStackEntryCount());
        type(register, R.id.et_input_mobile_phone, "1390000");
        click(register.findViewById(R.id.btn_next_step));
        // The mobile error is shown inline in tv_error, while the later rules arrive as toasts.
        assertEquals(register.getString(R.string.error_invalid_mobile_phone_number), text(register, R.id.tv_error));

        String mobile = StandIn.freshMobile();
        String code = sendCode(register, mobile);
        // Four characters are refused here and five pass in the next step, the same rule
        // LoginActivity applies.
        type(register, R.id.et_input_password, "abcd");
        click(register.findViewById(R.id.btn_next_step));
        assertEquals(register.getString(R.string.error_invalid_password), ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_input_password, "abcde");
        type(register, R.id.et_input_verify_code, "123");
        click(register.findViewById(R.id.btn_next_step));
        assertEquals(register.getString(R.string.error_invalid_verify_code), ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_input_verify_code, code);
        click(register.findViewById(R.id.btn_next_step));
        assertEquals(register.getString(R.string.error_invalid_real_name), ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_input_realname, "赵老板");
        // Always differs from the real code: 888888 when the real one is 999999, and 999999
        // otherwise.
        type(register, R.id.et_input_verify_code, code.equals("999999") ? "888888" : "999999");
        click(register.findViewById(R.id.btn_next_step));
        // The server's refusal text appears inline, and no activity is started.
        await(() -> text(register, R.id.tv_error).equals("验证码错误"));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void resetPasswordSetsTheNewPasswordThenCloses() {
        String mobile = StandIn.newCompany("old-secret");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.forgot_password));
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        String code = sendCode(activity, mobile);
        type(activity, R.id.et_input_verify_code, code);
        type(activity, R.id.et_input_password, "new-secret");
        click(activity.findViewById(R.id.btn_next_step));
        // advance always returns false, so the wait ends only when the activity finishes; each
        // check first idles the main looper for 500 ms so delayed steps can run.
        await(() -> activity.isFinishing() || advance());
        assertTrue(activity.isFinishing());
        // The new password must now log in and reach MainActivity.
        assertEquals(MainActivity.class.getName(), StandIn.logIn(mobile, "new-secret").getComponent().getClassName());
    }

    /**
     * Moves the main looper's clock on by 500 ms.
     */
    private static boolean advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return false;
    }

    @Test
    public void resetPasswordFormChecksItsRules() {
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Five digits, then a three-character password, then a two-digit code: each is refused,
        // and the screen stays open.
        type(activity, R.id.et_input_mobile_phone, "12345");
        click(activity.findViewById(R.id.btn_next_step));
        assertEquals(activity.getString(R.string.error_invalid_mobile_phone_number), text(activity, R.id.tv_error));
        type(activity, R.id.et_input_mobile_phone, "13912345678");
        type(activity, R.id.et_input_password, "abc");
        click(activity.findViewById(R.id.btn_next_step));
        assertEquals(activity.getString(R.string.error_invalid_password), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_input_password, "abcdef");
        type(activity, R.id.et_input_verify_code, "12");
        click(activity.findViewById(R.id.btn_next_step));
        assertEquals(activity.getString(R.string.error_invalid_verify_code), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changePasswordChecksThenReturnsToLoginAndOnlyTheNewPasswordWorks() {
        String mobile = StandIn.newCompany("old-secret");
        StandIn.logIn(mobile, "old-secret");
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // "old" has only three characters, so the length rule refuses it before any request is
        // sent.
        type(change, R.id.old_password, "old");
        click(change.findViewById(R.id.done));
        assertEquals(change.getString(R.string.error_invalid_password), ShadowToast.getTextOfLatestToast());
        type(change, R.id.old_password, "old-secret");
        type(change, R.id.new_password, "new-secret");
        // Differs from the new password only in case, which shows the match check is
        // case-sensitive.
        type(change, R.id.confirm_password, "new-secreT");
        click(change.findViewById(R.id.done));
        assertEquals("两次输入的新密码不一样", ShadowToast.getTextOfLatestToast());
        type(change, R.id.confirm_password, "new-secret");
        click(change.findViewById(R.id.done));
        await(() -> shadowOf(change).peekNextStartedActivity() != null || advance());
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Exactly NEW_TASK plus CLEAR_TASK, so no screen of the old session remains.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The old password is refused by the server itself, with the message 密码错误.
        JSONObject old = StandIn.call("/user/login", "mobile", mobile, "password", "old-secret");
        assertEquals("密码错误", old.getString("message"));
        assertEquals(MainActivity.class.getName(), StandIn.logIn(mobile, "new-secret").getComponent().getClassName());
    }
}
