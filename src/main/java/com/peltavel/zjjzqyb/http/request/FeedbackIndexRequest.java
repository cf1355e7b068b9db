/*
 * Fetches one record from Api.feedbackIndexUrl() through BaseRequest and expects a
 * FeedbackIndexResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.FeedbackIndexResult;

public class FeedbackIndexRequest extends BaseRequest<FeedbackIndexResult> {
    /**
     * The id goes in as a path segment, not a query parameter: feedbackId 42 yields the base URL
     * followed by "/42".
     */
    public FeedbackIndexRequest(final long feedbackId, final Response.Listener<FeedbackIndexResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.feedbackIndexUrl() + "/" + feedbackId, FeedbackIndexResult.class, mListener, mErrorListener);
    }
}
