/*
 * Requests Api.jobInfoUrl() for one job through BaseRequest and expects a JobInfoResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobInfoResult;

/**
 * 职位信息请求
 *
 */
public class JobInfoRequest extends BaseRequest<JobInfoResult> {
    /**
     * The int jobId is appended as job_id, so jobId 3 gives "?job_id=3".
     */
    public JobInfoRequest(final int jobId, final Response.Listener<JobInfoResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobInfoUrl() + "?job_id=" + jobId, JobInfoResult.class, mListener, mErrorListener);

    }
}
