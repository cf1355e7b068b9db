/*
 * Sends the caller's query map to Api.jobapplyinvitationUrl() through BaseRequest's map-taking
 * constructor and expects a BaseResult, with no parameters added to the URL here.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

public class JobApplyInvitationRequest extends BaseRequest<BaseResult> {
    public JobApplyInvitationRequest(final Map<String, String> query, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobapplyinvitationUrl(), BaseResult.class, query, mListener, mErrorListener);

    }
}
