/*
 * Reloads the feedback list on every message, ignoring its content, on the looper of the thread
 * that created it.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Handler;
import android.os.Message;

class FeedbackActivity$UploadDataHandler extends Handler {
    private FeedbackActivity activity;

    public FeedbackActivity$UploadDataHandler(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshList();
    }
}
