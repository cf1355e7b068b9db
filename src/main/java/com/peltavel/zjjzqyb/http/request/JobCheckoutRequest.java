/*
 * Passes the URL from Api.jobCheckoutUrl(), with no parameters added, to BaseListDataRequest,
 * together with JobCheckoutResult.class and both listeners.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobCheckoutResult;

public class JobCheckoutRequest extends BaseListDataRequest<JobCheckoutResult> {
    public JobCheckoutRequest(final Response.Listener<JobCheckoutResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobCheckoutUrl(), JobCheckoutResult.class, mListener, mErrorListener);

    }
}
