/*
 * On a failed list request, shows the error as a toast and ends whichever pull was running. items
 * and page stay unchanged, so a retry loads from the same offset.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.zjjzqyb.utils.MyToasts;

class ApplyJobManagementListActivity$ApplyJobManagementListFragment$6 implements Response.ErrorListener {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$6(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
        fragment.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
        fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
        // Cleared as in the success path; the empty view is then updated from the items kept.
        fragment.loading = false;
        fragment.updateEmptyView();
    }
}
