/*
 * Sends the caller's query map to Api.feedbackAddUrl() through BaseRequest's map-taking
 * constructor and expects a BaseResult, with no parameters added to the URL.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

/**
 * 发送反馈
 *
 */
public class SendFeedbackReq extends BaseRequest<BaseResult> {

    public SendFeedbackReq(final Map<String, String> query, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.feedbackAddUrl(), BaseResult.class, query, mListener, mErrorListener);
    }
}
