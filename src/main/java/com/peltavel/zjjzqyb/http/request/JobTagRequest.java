/*
 * Passes the URL from Api.jobTagUrl(), with no parameters added, to BaseListDataRequest, together
 * with JobTagResult.class and both listeners.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobTagResult;

/**
 * 获取职位标签请求
 *
 */
public class JobTagRequest extends BaseListDataRequest<JobTagResult> {
    public JobTagRequest(final Response.Listener<JobTagResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobTagUrl(), JobTagResult.class, mListener, mErrorListener);
    }
}
