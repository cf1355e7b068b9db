/*
 * Fetches company info with a single-attempt GET, mapping the data object, or the whole body
 * without one, into CompanyInfoResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.CompanyInfoResult;

public class CompanyInfoRequest extends BaseRequest<CompanyInfoResult> {

    public CompanyInfoRequest(Response.Listener<CompanyInfoResult> listener, Response.ErrorListener errorListener) {
        super(Api.companyInfoUrl(), CompanyInfoResult.class, listener, errorListener);
    }

}
