/*
 * Requests a list from Api.jobListUrl() through BaseListDataRequest and expects a JobListResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobListResult;

/**
 * 职位列表请求
 *
 */
public class JobListRequest extends BaseListDataRequest<JobListResult> {
    /**
     * The values are added in this order: type 1 and limit 20 give "?type=1&limit=20".
     */
    public JobListRequest(final int type, final int limit, final Response.Listener<JobListResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobListUrl() + "?type=" + type + "&limit=" + limit, JobListResult.class, mListener, mErrorListener);
    }
}
