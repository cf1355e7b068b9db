/*
 * Requests a list from Api.jobapplyinvitationListUrl() through BaseListDataRequest and expects a
 * JobApplyInvitationListResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.JobApplyInvitationListResult;

public class JobApplyInvitationListRequest extends BaseListDataRequest<JobApplyInvitationListResult> {
    /**
     * The type text is concatenated into the URL as given. For example, type "a" and limit 10 give
     * "?type=a&limit=10".
     */
    public JobApplyInvitationListRequest(final String type, final int limit, final Response.Listener<JobApplyInvitationListResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobapplyinvitationListUrl() + "?type=" + type + "&limit=" + limit, JobApplyInvitationListResult.class, mListener, mErrorListener);
    }

}
