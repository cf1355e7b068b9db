/*
 * Fills the tag grid from the tag response. It replaces the contents of tagOptions with the
 * returned tags, resizes the grid so its height fits every row, and installs a new adapter over
 * tagOptions.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.LinearLayout;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.JobTagResult;
import com.peltavel.zjjzqyb.utils.Global;

class PublishJobInfoActivity$12 implements Response.Listener<JobTagResult> {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$12(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JobTagResult jobTagResult) {
        this.activity.tagOptions.clear();
        this.activity.tagOptions.addAll(jobTagResult.data);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)this.activity.tagView.getLayoutParams();
        // 每行4个标签，每行高40dp
        lp.height = Global.dpToPx((this.activity.tagOptions.size() + 3) / 4 * 40);
        // The height set above is the row count, rounded up by integer division, times 40dp: 5
        // tags give (5+3)/4 = 2 rows, so 80dp converted to pixels.
        this.activity.tagView.setLayoutParams(lp);
        this.activity.choiseAdapter = new PublishJobInfoActivity$ChoiseGridAdapter(this.activity, this.activity, this.activity.tagOptions);
        this.activity.tagView.setAdapter(this.activity.choiseAdapter);
    }
}
