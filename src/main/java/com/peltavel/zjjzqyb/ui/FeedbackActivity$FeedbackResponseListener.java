package com.peltavel.zjjzqyb.ui;

import android.text.TextUtils;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.FeedbackIndexResult;
import com.peltavel.zjjzqyb.model.FeedbackDetail;

/**
 * Appends each page to activity.details and keeps requesting while the server reports more, so the
 * list is redrawn and scrolled only once, after the last or an empty page.
 */
class FeedbackActivity$FeedbackResponseListener implements Response.Listener<FeedbackIndexResult> {
    final FeedbackActivity activity;

    FeedbackActivity$FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(FeedbackIndexResult result) {
        if (result.feedback != null && !result.feedback.isEmpty()) {
            for (FeedbackDetail detail : result.feedback) {
                // An item with image URLs becomes a text item, kept only if it has content, plus
                // one image item per comma-separated URL. For example, "a,b" with content gives
                // three items.
                if (!TextUtils.isEmpty(detail.url.trim())) {
                    // Split comma-separated image URLs into one list item each
                    String[] urls = detail.url.split(",");
                    // Cleared so the kept item renders as text, not as an image.
                    detail.url = null;
                    if (!TextUtils.isEmpty(detail.content)) {
                        activity.details.add(detail);
                    }
                    for (String url : urls) {
                        FeedbackDetail imageDetail = new FeedbackDetail();
                        imageDetail.created = detail.created;
                        imageDetail.type = detail.type;
                        imageDetail.uname = detail.uname;
                        imageDetail.url = url;
                        activity.details.add(imageDetail);
                    }
                } else {
                    activity.details.add(detail);
                }
            }
            if (!activity.details.isEmpty()) {
                // The next request starts one past the last item's created time, so that item is
                // not fetched again.
                activity.lastTime = activity.details.get(activity.details.size() - 1).created + 1L;
            }
            if (result.is_have_more) {
                activity.loadMore();
                return;
            }
        }
        // The last page, or an empty one, ends the load: the rows of all pages are shown.
        activity.adapter.notifyDataSetChanged();
        activity.refreshLayout.setRefreshing(false);
        if (activity.needScroll) {
            activity.needScroll = false;
            activity.recyclerView.scrollToPosition(activity.details.size() - 1);
        }
    }
}
