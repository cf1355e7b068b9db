/*
 * Requests Api.jobuserDetailUrl() for one user through BaseRequest and expects a
 * JobUserDetailResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobUserDetailResult;

/**
 * 用户详情请求
 *
 */
public class JobUserDetailRequest extends BaseRequest<JobUserDetailResult> {
    /**
     * The job_id key is always present, but it gets a value only when jobId is above zero. For
     * example, uid 7 with jobId 0 gives "?uid=7&job_id=", and with jobId 4 gives
     * "?uid=7&job_id=4".
     */
    public JobUserDetailRequest(final long uid, final long jobId, final Response.Listener<JobUserDetailResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobuserDetailUrl() + "?uid=" + uid + "&job_id=" + (jobId > 0 ? String.valueOf(jobId) : ""), JobUserDetailResult.class, mListener, mErrorListener);
    }
}
