/*
 * Sends the caller's query map to Api.jobapplyUpdateUrl() through BaseRequest's map-taking
 * constructor and expects a BaseResult. Note that the URL helper is named jobapplyUpdateUrl, not
 * after this class.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

/**
 * 提交职位申请
 *
 */
public class JobApplyUploadRequest extends BaseRequest<BaseResult> {
    public JobApplyUploadRequest(final Map<String, String> query, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobapplyUpdateUrl(), BaseResult.class, query, mListener, mErrorListener);

    }
}
