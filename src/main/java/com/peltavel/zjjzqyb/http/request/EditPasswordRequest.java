/*
 * Sends the caller's query map to Api.editPasswordUrl() through BaseUpdateTokenRequest and expects
 * a BaseResult. This class adds no URL parameters and does not check the map.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

/**
 * 更改密码请求
 *
 */
public class EditPasswordRequest extends BaseUpdateTokenRequest<BaseResult> {
    public EditPasswordRequest(final Map<String, String> query, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.editPasswordUrl(), BaseResult.class, query, mListener, mErrorListener);
    }
}
