/*
 * Sends the caller's query map to Api.jobUpdateUrl() through BaseRequest's map-taking constructor
 * and expects a JobUpdateResult rather than a plain BaseResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobUpdateResult;

import java.util.Map;

/**
 * 提交临时工请求
 *
 */
public class PartTimeUploadRequest extends BaseRequest<JobUpdateResult> {
    public PartTimeUploadRequest(final Map<String, String> query, final Response.Listener<JobUpdateResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobUpdateUrl(), JobUpdateResult.class, query, mListener, mErrorListener);

    }
}
