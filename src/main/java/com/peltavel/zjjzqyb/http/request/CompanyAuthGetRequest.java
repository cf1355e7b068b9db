/*
 * Fetches company auth details with a single-attempt GET, mapping the data object, or the whole
 * body without one, into CompanyAuthGetResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.CompanyAuthGetResult;

public class CompanyAuthGetRequest extends BaseRequest<CompanyAuthGetResult> {

    public CompanyAuthGetRequest( Response.Listener<CompanyAuthGetResult> listener, Response.ErrorListener errorListener) {
        super(Api.companyAuthGetUrl(), CompanyAuthGetResult.class, listener, errorListener);
    }
}
