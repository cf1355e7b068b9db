/*
 * Runs the activity's next upload step whenever a message arrives. The message content is ignored,
 * so any sendEmptyMessage value triggers uploadPendingPictures.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Handler;
import android.os.Message;

class CompanyAuthConfirmActivity$UploadDataHandler extends Handler {
    private CompanyAuthConfirmActivity activity;

    public CompanyAuthConfirmActivity$UploadDataHandler(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
        activity.uploadPendingPictures();
    }
}
