/*
 * Passes the URL from Api.jobSalaryUnitUrl(), with no parameters added, to BaseListDataRequest,
 * together with JobSalaryUnitResult.class and the caller's success and error listeners.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobSalaryUnitResult;

/**
 * 薪金单位请求
 *
 */
public class JobSalaryUnitRequest extends BaseListDataRequest<JobSalaryUnitResult> {
    public JobSalaryUnitRequest(final Response.Listener<JobSalaryUnitResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobSalaryUnitUrl(), JobSalaryUnitResult.class, mListener, mErrorListener);
    }
}
