/*
 * Receives an upload token for one picture and starts the cloud upload of that file under the file
 * name chosen by the server. It passes itself to the completion handler so the slot index and the
 * activity stay reachable.
 */
package com.peltavel.zjjzqyb.ui;

import android.util.Log;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.response.UploadTokenResult;

import java.io.File;

class CompanyAuthConfirmActivity$4 implements Response.Listener<UploadTokenResult> {
    final CompanyAuthConfirmActivity activity;
    final File pictureFile;
    final int pictureIndex;

    CompanyAuthConfirmActivity$4(final CompanyAuthConfirmActivity activity, final File pictureFile, final int pictureIndex) {
        super();
        this.activity = activity;
        this.pictureFile = pictureFile;
        this.pictureIndex = pictureIndex;
    }

    @Override public void onResponse(com.peltavel.zjjzqyb.http.response.UploadTokenResult result) {
        Log.i("CompanyAuthConfirm", "Upload comment Image path " + this.pictureFile.getPath());
        // The null final argument leaves the upload options at their defaults. The completion
        // handler drives the next step.
        ZJJZQYBApp.getUploadManager().put(this.pictureFile, result.file_name, result.token, new CompanyAuthConfirmActivity$4$1(this), null);
    }
}
