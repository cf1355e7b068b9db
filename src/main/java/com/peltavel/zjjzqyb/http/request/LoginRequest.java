/*
 * Sends the caller's query map to Api.loginUrl() through BaseUpdateTokenRequest and expects a
 * LoginResult rather than a plain BaseResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.LoginResult;

import java.util.Map;

/**
 * 登录请求
 *
 */
public class LoginRequest extends BaseUpdateTokenRequest<LoginResult> {
    public LoginRequest(final Map<String, String> query, final Response.Listener<LoginResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.loginUrl(), LoginResult.class, query, mListener, mErrorListener);
    }
}
