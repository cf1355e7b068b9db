/*
 * Asks Api.jobStatusUpdateUrl() to change one item through BaseRequest and expects a BaseResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.BaseResult;

/**
 * 职位状态更新请求
 *
 */
public class JobStatusUpdateRequest extends BaseRequest<BaseResult> {
    /**
     * Both ints go into the query string: id 5 and type 2 give "?id=5&type=2".
     */
    public JobStatusUpdateRequest(final int id, final int type, final Response.Listener<BaseResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.jobStatusUpdateUrl() + "?id=" + id + "&type=" + type, BaseResult.class, mListener, mErrorListener);
    }
}
