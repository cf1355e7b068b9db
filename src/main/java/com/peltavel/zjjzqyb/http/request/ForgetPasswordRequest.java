/*
 * Sends the caller's query map to Api.forgetPasswordUrl() through BaseUpdateTokenRequest and
 * expects a BaseResult. It is built the same way as EditPasswordRequest and differs only in its
 * URL.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

/**
 * 忘记密码请求
 *
 */
public class ForgetPasswordRequest extends BaseUpdateTokenRequest<BaseResult> {
    public ForgetPasswordRequest(final Map<String, String> query, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.forgetPasswordUrl(), BaseResult.class, query, mListener, mErrorListener);
    }
}
