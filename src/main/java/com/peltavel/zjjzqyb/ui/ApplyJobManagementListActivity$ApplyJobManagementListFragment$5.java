/*
 * Handles a successful applicant-list reply: it appends the rows, advances the offset, redraws the
 * list and ends any running pull.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.zjjzqyb.http.response.JobApplyListResult;

/**
 * Appends a page of applicants; page counts the rows received.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$5 implements Response.Listener<JobApplyListResult> {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$5(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JobApplyListResult result) {
        if (result.data != null) {
            fragment.items.addAll(result.data);
            // A reply with null data changes neither items nor page.
            fragment.page += result.data.size();
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        // Both finish calls are made because only the one whose pull is running acts; the other
        // does nothing.
        fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        fragment.loading = false;
        // Runs after items change, so the empty view reflects the new count.
        fragment.updateEmptyView();
    }
}
