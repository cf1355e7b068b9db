/*
 * POSTs updated company info as form parameters; success or failure is judged only by the
 * envelope's ok flag, and the result is a plain BaseResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

public class CompanyInfoUpdateRequest extends BaseRequest<BaseResult> {


    public CompanyInfoUpdateRequest(Map<String,String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        super(Api.companyInfoUpdateUrl(), BaseResult.class,params, listener, errorListener);
    }

}
