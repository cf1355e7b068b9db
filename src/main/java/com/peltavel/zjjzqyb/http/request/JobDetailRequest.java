/*
 * Requests Api.jobDetailUrl() for one job through BaseRequest and expects a JobDetailResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobDetailResult;

/**
 * 职位详情请求
 *
 */
public class JobDetailRequest extends BaseRequest<JobDetailResult> {
    /**
     * The int jobId is appended as job_id, so jobId 3 gives "?job_id=3".
     */
    public JobDetailRequest(final int jobId, final Response.Listener<JobDetailResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobDetailUrl() + "?job_id=" + jobId, JobDetailResult.class, mListener, mErrorListener);
    }
}
