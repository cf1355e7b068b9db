/*
 * Handles a failed feedback-list request by showing the Volley error as a toast.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class FeedbackActivity$FeedbackErrorListener implements Response.ErrorListener {
    final FeedbackActivity activity;

    FeedbackActivity$FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
        // Stops the pull-to-refresh spinner so the user can retry the load.
        activity.refreshLayout.setRefreshing(false);
    }
}
