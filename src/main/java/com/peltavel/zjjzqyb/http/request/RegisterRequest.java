/*
 * Sends the caller's query map to Api.regUrl() through BaseUpdateTokenRequest, the same base that
 * LoginRequest uses, and expects a RegResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.RegResult;

import java.util.Map;

/**
 * 注册请求
 *
 */
public class RegisterRequest extends BaseUpdateTokenRequest<RegResult> {
    public RegisterRequest(final Map<String, String> query, final Response.Listener<RegResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.regUrl(), RegResult.class, query, mListener, mErrorListener);
    }
}
