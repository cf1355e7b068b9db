/*
 * Asks Api.uploadTokenUrl() for a result for one file extension through BaseRequest and expects an
 * UploadTokenResult.
 */
package com.peltavel.zjjzqyb.http.request;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.Api;
import com.peltavel.zjjzqyb.http.response.UploadTokenResult;

/**
 * 获取上传凭证请求
 *
 */
public class UploadTokenRequest extends BaseRequest<UploadTokenResult> {
    /**
     * The extension is concatenated as given, so ext "jpg" gives "?ext=jpg".
     */
    public UploadTokenRequest(final String ext, final Response.Listener<UploadTokenResult> mListener, final Response.ErrorListener mErrorListener) {
        super(Api.uploadTokenUrl() + "?ext=" + ext, UploadTokenResult.class, mListener, mErrorListener);
    }
}
