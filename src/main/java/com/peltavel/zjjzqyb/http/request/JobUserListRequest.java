/*
 * Requests a list from Api.jobuserListUrl() and expects a JobUserListResult. Unlike
 * JobListRequest, it extends BaseRequest rather than BaseListDataRequest.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobUserListResult;

/**
 * 用户列表请求
 *
 */
public class JobUserListRequest extends BaseRequest<JobUserListResult> {
    /**
     * The values are added in this order: type 1 and limit 20 give "?type=1&limit=20".
     */
    public JobUserListRequest(final int type, final int limit, final Response.Listener<JobUserListResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobuserListUrl() + "?type=" + type + "&limit=" + limit, JobUserListResult.class, mListener, mErrorListener);
    }
}
