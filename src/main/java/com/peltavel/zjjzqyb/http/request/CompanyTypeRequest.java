/*
 * Passes the URL from Api.companyTypeUrl(), with no parameters added, to BaseListDataRequest,
 * together with CompanyTypeResult.class and the caller's success and error listeners.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.CompanyTypeResult;

/**
 * 获取企业类型请求
 *
 */
public class CompanyTypeRequest extends BaseListDataRequest<CompanyTypeResult> {
    public CompanyTypeRequest(final Response.Listener<CompanyTypeResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.companyTypeUrl(), CompanyTypeResult.class, mListener, mErrorListener);
    }
}
