/*
 * Handles failure to get an upload token. It ends the uploading state, which re-enables submit,
 * and reports the error, so pressing submit again restarts all uploads.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CompanyAuthConfirmActivity$5 implements Response.ErrorListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$5(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error) {
        activity.setUploading(false);
        Toasts.showError("上传图片失败，请检查网络并重试！(Get UploadToken failed)");
    }
}
