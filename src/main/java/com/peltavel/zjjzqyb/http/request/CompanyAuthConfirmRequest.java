/*
 * POSTs the given form parameters to the company auth confirm endpoint and maps the data object,
 * or the whole body when data is absent, into AuthCompanyResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.AuthCompanyResult;

import java.util.Map;

public class CompanyAuthConfirmRequest extends BaseRequest<AuthCompanyResult> {


    public CompanyAuthConfirmRequest(Map<String,String> params, Response.Listener<AuthCompanyResult> listener, Response.ErrorListener errorListener) {
        super(Api.companyAuthConfirmUrl(), AuthCompanyResult.class,params, listener, errorListener);
    }
}
