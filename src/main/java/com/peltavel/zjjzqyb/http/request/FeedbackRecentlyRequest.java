/*
 * Requests one page from Api.feedbackRecentlyUrl() through BaseRequest and expects a
 * FeedbackRecentlyResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.FeedbackRecentlyResult;

public class FeedbackRecentlyRequest extends BaseRequest<FeedbackRecentlyResult> {
    /**
     * Both values go into the query string in this order: startTime 1000 and pageSize 20 give
     * "?start_time=1000&page_size=20".
     */
    public FeedbackRecentlyRequest(final long startTime, final int pageSize, final Response.Listener<FeedbackRecentlyResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.feedbackRecentlyUrl() + "?start_time=" + startTime + "&page_size=" + pageSize, FeedbackRecentlyResult.class, mListener, mErrorListener);
    }
}
