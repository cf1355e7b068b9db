/*
 * Fetches the region list with a single-attempt GET, mapping the whole JSON body, not a data
 * field, into CityListResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.CityListResult;

public class CityListRequest extends BaseListDataRequest<CityListResult> {

    public CityListRequest(Response.Listener<CityListResult> listener, Response.ErrorListener errorListener) {
        super(Api.regionUrl(), CityListResult.class, listener, errorListener);
    }
}
