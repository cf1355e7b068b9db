/*
 * Requests Api.verifyCodeUrl() with a key through BaseRequest and expects a VerifyCodeResult, with
 * a raised queue priority.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.VerifyCodeResult;

/**
 * 获取验证码
 *
 */
public class VerifyCodeRequest extends BaseRequest<VerifyCodeResult> {
    public VerifyCodeRequest(final String key, final Response.Listener<VerifyCodeResult> mListener, final Response.ErrorListener mErrorListener) {
        // This is the only constructor here that names the HTTP method itself (POST). The key
        // becomes a path segment, and null is passed for the two arguments that sit before the
        // listeners.
        super(Request.Method.POST, Api.verifyCodeUrl() + "/" + key, VerifyCodeResult.class, null, null, mListener, mErrorListener);
    }

    /**
     * Volley's queue hands out IMMEDIATE requests ahead of lower-priority ones, so this request is
     * dispatched before pending normal requests.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.IMMEDIATE;
    }
}
