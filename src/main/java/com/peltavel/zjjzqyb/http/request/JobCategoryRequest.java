/*
 * Passes the URL from Api.jobCategoryUrl(), with no parameters added, to BaseListDataRequest,
 * together with JobCategoryResult.class and the caller's success and error listeners.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobCategoryResult;

/**
 * 职位分类请求
 *
 */
public class JobCategoryRequest extends BaseListDataRequest<JobCategoryResult> {
    public JobCategoryRequest(final Response.Listener<JobCategoryResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobCategoryUrl(), JobCategoryResult.class, mListener, mErrorListener);

    }
}
