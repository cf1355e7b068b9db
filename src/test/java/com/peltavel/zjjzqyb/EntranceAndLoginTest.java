package com.peltavel.zjjzqyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.peltavel.zjjzqyb.ui.EntranceActivity;
import com.peltavel.zjjzqyb.ui.LoginActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EntranceAndLoginTest {

    @Test
    public void entranceLeadsLoggedOutUserToLogin() {
        EntranceActivity entrance = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(entrance).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginRefusesBadFieldsBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = (EditText) login.findViewById(R.id.et_input_mobile_phone);
        EditText password = (EditText) login.findViewById(R.id.et_input_password);
        TextView error = (TextView) login.findViewById(R.id.tv_error);
        mobile.setText("1380000");
        password.setText("secret");
        login.findViewById(R.id.btn_next_step).performClick();
        assertEquals(login.getString(R.string.error_invalid_mobile_phone_number), error.getText().toString());
        mobile.setText("13800000000");
        password.setText("");
        login.findViewById(R.id.btn_next_step).performClick();
        assertEquals(login.getString(R.string.error_invalid_password), error.getText().toString());
        assertTrue(login.findViewById(R.id.btn_next_step).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
