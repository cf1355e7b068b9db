/*
 * Logs a company account in. The button checks mobile and password locally, disables itself and
 * posts a LoginRequest; a success stores the answer through Login and replaces the whole task with
 * MainActivity, while a failure re-enables the button and shows the reason. The forgot-password
 * and register links open those screens on top of this one.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.http.request.LoginRequest;
import com.peltavel.zjjzqyb.http.response.LoginResult;
import com.peltavel.zjjzqyb.utils.MyToasts;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: mobile and password, checked as the register form checks them, then LoginRequest.
 */
public class LoginActivity extends WhiteToolbarActivity {
    EditText mobileView;
    EditText passwordView;
    TextView errorView;
    Button loginButton;
    /**
     * Held for the activity's whole life and taken in onCreate, as explained there.
     */
    Login login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before any request: after a logout the instance is rebuilt from the emptied
        // preferences, which would otherwise wipe the token that a login or a registration
        // started from here receives.
        login = Login.getInstance(this);
        setContentView(R.layout.activity_login);
        mobileView = (EditText) findViewById(R.id.et_input_mobile_phone);
        passwordView = (EditText) findViewById(R.id.et_input_password);
        errorView = (TextView) findViewById(R.id.tv_error);
        loginButton = (Button) findViewById(R.id.btn_next_step);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class));
            }
        });
        findViewById(R.id.quick_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    /**
     * Mobile is trimmed and must be exactly 11 characters. The password is used untrimmed and must
     * be longer than 4 characters, so "abcd" is refused and "abcde" passes. Only the first rule
     * that fails is shown.
     */
    void login() {
        final String mobile = mobileView.getText().toString().trim();
        String password = passwordView.getText().toString();
        if (mobile.length() != 11) {
            errorView.setText(R.string.error_invalid_mobile_phone_number);
            return;
        }
        if (password.length() <= 4) {
            errorView.setText(R.string.error_invalid_password);
            return;
        }
        // Clears an earlier message once both rules hold.
        errorView.setText("");
        // Stays disabled until an answer arrives, so repeated taps cannot queue a second request.
        // Only the error path turns it back on, because success closes this screen.
        loginButton.setEnabled(false);
        Map<String, String> query = new HashMap<>();
        query.put("mobile", mobile);
        query.put("password", password);
        ZJJZQYBApp.getRequestQueue().add(new LoginRequest(query, new Response.Listener<LoginResult>() {
            @Override
            public void onResponse(LoginResult result) {
                // Stored before MainActivity starts, because its onCreate checks isLoggedOut and
                // would otherwise send the user straight back here.
                login.onLoginSuccess(mobile, result);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                // Clearing the task leaves nothing behind MainActivity, so Back does not return to
                // this form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loginButton.setEnabled(true);
                // A FaildError carries the server's refusal text, which is shown under the form;
                // any other failure goes to a toast.
                if (error instanceof FaildError) {
                    errorView.setText(((FaildError) error).message);
                } else {
                    MyToasts.showError(error);
                }
            }
        }));
    }
}
