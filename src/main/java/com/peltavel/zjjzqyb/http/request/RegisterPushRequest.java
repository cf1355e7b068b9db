/*
 * Sends a device token to Api.registerPushUrl() through BaseRequest and expects a BaseResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

/**
 * 注册推送
 *
 */
public class RegisterPushRequest extends BaseRequest<BaseResult> {

    /**
     * The token is concatenated as given, so token "abc" gives "?deviceToken=abc".
     */
    public RegisterPushRequest(final String deviceToken, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.registerPushUrl() + "?deviceToken=" + deviceToken, BaseResult.class, mListener, mErrorListener);
    }
}
