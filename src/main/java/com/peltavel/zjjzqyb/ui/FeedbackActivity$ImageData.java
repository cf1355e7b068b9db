/*
 * Holds a URI built from a local file, plus a label, tied to the feedback activity.
 */
package com.peltavel.zjjzqyb.ui;

import android.net.Uri;

import java.io.File;

class FeedbackActivity$ImageData {
    final FeedbackActivity activity;
    Uri uri = Uri.parse("");
    String label = "";

    public FeedbackActivity$ImageData(FeedbackActivity activity, File file) {
        this.activity = activity;
        this.uri = Uri.fromFile(file);
    }
}
