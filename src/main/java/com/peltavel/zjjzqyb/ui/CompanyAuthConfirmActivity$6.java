/*
 * Handles a successful authorization submit. It clears the uploading flag, tells the user the
 * request is awaiting review, and brings the main screen forward.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.AuthCompanyResult;

class CompanyAuthConfirmActivity$6 implements Response.Listener<AuthCompanyResult> {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$6(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onResponse(com.peltavel.zjjzqyb.http.response.AuthCompanyResult result) {
        // Unlike setUploading, this assigns the flag directly and does not touch the submit
        // button.
        activity.uploading = false;
        Toasts.showInfo("认证申请提交成功，请等待审核");
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        // An existing main screen is brought forward and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
