/*
 * On a successful submit, opens JobDetailActivity for the id in the response, passed as the
 * "job_id" extra, and finishes the form so Back does not return to it.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.JobUpdateResult;

class PublishJobInfoActivity$10 implements Response.Listener<JobUpdateResult> {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$10(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JobUpdateResult jobUpdateResult) {
        Intent intent = new Intent(this.activity, JobDetailActivity.class);
        intent.putExtra("job_id", jobUpdateResult.id);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
