/*
 * Requests Api.jobapplyStatusUrl() for a single id through BaseRequest and expects a
 * JobApplyStatusResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobApplyStatusResult;

public class JobApplyStatusRequest extends BaseRequest<JobApplyStatusResult> {
    /**
     * The id is sent under the name job_id, so id "8" gives "?job_id=8".
     */
    public JobApplyStatusRequest(final String id, final Response.Listener<JobApplyStatusResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobapplyStatusUrl() + "?job_id=" + id, JobApplyStatusResult.class, mListener, mErrorListener);
    }
}
