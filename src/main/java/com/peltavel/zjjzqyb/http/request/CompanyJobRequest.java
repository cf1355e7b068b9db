/*
 * Fetches company jobs with a single-attempt GET and maps the whole JSON body, not a data field,
 * into CompanyJobResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.CompanyJobResult;

/**
 * 公司职位
 */
public class CompanyJobRequest extends BaseListDataRequest<CompanyJobResult> {

    public CompanyJobRequest(Response.Listener<CompanyJobResult> listener, Response.ErrorListener errorListener) {
        super(Api.companyJobUrl(), CompanyJobResult.class, listener, errorListener);
    }

}
