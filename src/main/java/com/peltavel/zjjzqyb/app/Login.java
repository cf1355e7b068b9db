/*
 * Keeps the signed-in user's name and auth token and mirrors them to the private preference file
 * yssj-login. Both values live in static fields, so every Login object and the static helpers
 * share one pair; the constructor refills it from storage. getInstance hands out one lazily built
 * object until logout drops it. Login and registration store the name and write both fields to
 * storage, and login also binds the push account and the analytics profile.
 */
package com.peltavel.zjjzqyb.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.peltavel.zjjzqyb.http.request.LogoutRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.http.response.LoginResult;
import com.peltavel.zjjzqyb.http.response.RegResult;
import com.peltavel.zjjzqyb.utils.Global;
import com.peltavel.zjjzqyb.utils.MyToasts;

public class Login extends PreferenceBase {
    private static Login instance;
    protected static String authToken;
    protected static String username;

    public Login(Context context) {
        super(context, "yssj-login");
        // Overwrites the shared name and token with the stored values, so building a new object
        // discards a token set with setAuthToken but not yet saved.
        loadCredentials();
    }

    /**
     * Keeps the first caller's context. Once logout sets instance to null, the next call builds a
     * fresh object and reloads the now-cleared credentials.
     */
    public static Login getInstance(Context context) {
        if (instance == null) {
            instance = new Login(context);
        }
        return instance;
    }

    public static void putPreference(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        saveEditor(editor);
    }

    /**
     * Changes only the in-memory token; it reaches storage when saveCredentials runs.
     */
    public static void setAuthToken(String t) {
        authToken = t;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("yssj-login", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static String getAuthToken() {
        return authToken;
    }

    /**
     * Clears the token in memory and stores null under auth_token through Global's application
     * context, leaving the stored username untouched.
     */
    public static void clearAuthToken() {
        authToken = null;
        putPreference(Global.getAppContext(), "auth_token", null);
    }

    public void logout() {
        LogoutRequest logoutRequest = new LogoutRequest(new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult baseResult) {
                Log.i("" + this.getClass().getSimpleName(), "Success logouted out");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("" + this.getClass().getSimpleName(), "Failed to logout " + volleyError.getMessage());
                MyToasts.showError(volleyError);
            }
        });
        ZJJZQYBApp.getRequestQueue().add(logoutRequest);


        // Runs right after the request is queued, not in a callback, so the local logout happens
        // whatever the server replies; a failed request only logs and shows an error toast.
        SharedPreferences.Editor edit = openEditor();
        edit.clear();
        edit.apply();
        username = null;
        authToken = null;
        instance = null;

        // Re-registers push with the account "*", which the callbacks log as a deregistration, so
        // the device is no longer bound to the departed user.
        XGPushManager.registerPush(context, "*",
                new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", "反注册成功，设备token为：" + data);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", "反注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });

        MobclickAgent.onProfileSignOff();
    }

    /**
     * saveCredentials writes whatever token is currently in memory, so the caller must have set it
     * with setAuthToken before this runs.
     */
    public void onLoginSuccess(String username, LoginResult loginResult) {
        Login.username = username;
        saveCredentials();

        XGPushManager.registerPush(context, username,
                new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", "注册成功，设备token为：" + data);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });

        MobclickAgent.onProfileSignIn(username);
    }

    public void onRegSuccess(String username, RegResult regResult) {
        Login.username = username;
        saveCredentials();
    }

    /**
     * A user counts as logged in only while both the token and the username are non-empty; null
     * counts as empty.
     */
    public boolean isLoggedOut() {
        return TextUtils.isEmpty(authToken) || TextUtils.isEmpty(username);
    }

    public void saveCredentials() {
        SharedPreferences.Editor editor = openEditor();
        editor.putString("username", username);
        editor.putString("auth_token", authToken);
        editor.apply();
    }

    protected void loadCredentials() {
        SharedPreferences sharedPreferences = openPreferences();
        username = sharedPreferences.getString("username", null);
        authToken = sharedPreferences.getString("auth_token", null);
    }

    public String getUsername() {
        return username;
    }
}
