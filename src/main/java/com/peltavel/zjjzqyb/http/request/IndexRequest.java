/*
 * Requests Api.jobIndexUrl() through BaseRequest with no parameters added, and passes it the
 * IndexResult class and the caller's success and error listeners.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.IndexResult;

/**
 * 首页请求
 *
 */
public class IndexRequest extends BaseRequest<IndexResult> {

    public IndexRequest(final Response.Listener<IndexResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobIndexUrl(), IndexResult.class, mListener, mErrorListener);
    }
}
