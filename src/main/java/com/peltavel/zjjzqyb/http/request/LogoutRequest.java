/*
 * Requests Api.logoutUrl() through BaseRequest with no parameters and no query map, and expects a
 * BaseResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

/**
 * 登出请求
 *
 */
public class LogoutRequest extends BaseRequest<BaseResult> {

    public LogoutRequest(final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.logoutUrl(), BaseResult.class, mListener, mErrorListener);
    }

}
