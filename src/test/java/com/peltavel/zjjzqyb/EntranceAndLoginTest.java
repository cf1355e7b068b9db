/*
 * Follows a user from the entrance screen through login to home, and back out again through
 * logout. forgetLogin runs before each test, so every test starts logged out. entranceLeadsTo
 * advances the main looper's clock so the entrance hands over to MainActivity; home itself then
 * decides whether to send the user on to LoginActivity. StandIn.newCompany creates an account, and
 * logIn or tryLogIn drive the login screen, so the tests check both what the screens show and the
 * state of the Login singleton.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.logIn;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.EntranceActivity;
import com.peltavel.zjjzqyb.ui.LoginActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;
import com.peltavel.zjjzqyb.ui.SettingActivity;
import com.peltavel.zjjzqyb.utils.USettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Unlike the screens built on LoggedInCompany, these tests create and log in their own accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class EntranceAndLoginTest {

    @Before
    public void setUp() {
        // Clearing the stored login keeps a session from leaking in from an earlier test.
        StandIn.forgetLogin();
    }

    private static Intent entranceLeadsTo() {
        EntranceActivity entrance = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        // Moves the looper's clock forward three seconds without waiting in real time, which runs
        // whatever the entrance posted with a delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(entrance).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void entranceLeadsLoggedOutUserToLogin() {
        // Home built from the entrance's intent finds no login, so it starts LoginActivity and
        // finishes itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, entranceLeadsTo()).setup().get();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginShowsHomeWithTheServersCompanyAndEntranceThenLeadsHome() {
        // Returns the mobile number of a new account that has the given password.
        String mobile = StandIn.newCompany("secret1");
        Intent home = logIn(mobile, "secret1");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The name row fills only after the index answer, so the wait is on both.
        await(() -> MainActivity.indexResult != null && text(main, R.id.company_name).length() > 0);
        assertEquals("王经理", text(main, R.id.company_name));
        assertEquals("未认证", text(main, R.id.auth_text));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, entranceLeadsTo()).setup().get();
        // Waits until home has written LastUpdateVersion, so the checks below run after its launch
        // work rather than before it.
        await(() -> USettings.getInt(again, "LastUpdateVersion", 0) == 1000000);
        // Logged in, the second launch stays on home: nothing is started and the screen is not
        // finishing.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String mobile = StandIn.newCompany("secret1");
        // tryLogIn returns the login screen after the attempt. A wrong password leaves that screen
        // in place, shows the server's message and leaves Login logged out.
        Activity login = StandIn.tryLogIn(mobile, "wrong-password");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("密码错误", text(login, R.id.tv_error));
        assertTrue(Login.getInstance(login).isLoggedOut());
    }

    @Test
    public void loginRefusesBadFieldsBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = (EditText) login.findViewById(R.id.et_input_mobile_phone);
        EditText password = (EditText) login.findViewById(R.id.et_input_password);
        TextView error = (TextView) login.findViewById(R.id.tv_error);
        // A seven-digit mobile fails the mobile check. An eleven-digit mobile with an empty
        // password then fails the password check, and the button stays enabled.
        mobile.setText("1380000");
        password.setText("secret");
        login.findViewById(R.id.btn_next_step).performClick();
        assertEquals(login.getString(R.string.error_invalid_mobile_phone_number), error.getText().toString());
        mobile.setText("13800000000");
        password.setText("");
        login.findViewById(R.id.btn_next_step).performClick();
        assertEquals(login.getString(R.string.error_invalid_password), error.getText().toString());
        assertTrue(login.findViewById(R.id.btn_next_step).isEnabled());
    }

    @Test
    public void logoutReturnsToLoginAndLoggingInAgainWorks() {
        String mobile = StandIn.newCompany("secret1");
        logIn(mobile, "secret1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_logout).performClick();
        // Runs the logout's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Login.getInstance(setting).isLoggedOut());
        Intent home = logIn(mobile, "secret1");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Login.getInstance reports the shared login state whatever context it is given, here the
        // settings screen.
        assertFalse(Login.getInstance(setting).isLoggedOut());
    }
}
