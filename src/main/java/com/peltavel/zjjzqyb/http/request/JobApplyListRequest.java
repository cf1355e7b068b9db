package com.peltavel.zjjzqyb.http.request;

import android.net.Uri;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobApplyListResult;

public class JobApplyListRequest extends BaseListDataRequest<JobApplyListResult> {
    public JobApplyListRequest(final String jobId, final int type, final int limit, final String search, final Response.Listener<JobApplyListResult> mListener, final Response.ErrorListener mErrorListener) {
        // The values are added in this order; the search text is percent-encoded. jobId "5", type 1,
        // limit 20 and search "x" give "?job_id=5&type=1&limit=20&search=x".
        super(Api.jobapplyListUrl() + "?job_id=" + jobId + "&type=" + type + "&limit=" + limit + "&search=" + Uri.encode(search), JobApplyListResult.class, mListener, mErrorListener);
    }

}
