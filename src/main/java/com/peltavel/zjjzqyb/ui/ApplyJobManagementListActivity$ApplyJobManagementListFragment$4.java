/*
 * Maps the pull layout's two triggers onto loadData, each with its own offset.
 */
package com.peltavel.zjjzqyb.ui;

import com.peltavel.libs.widget.PullToRefreshLayout;

/**
 * Pull-down reloads from the first row; pull-up loads from the rows already shown.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$4 implements PullToRefreshLayout.OnRefreshListener {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$4(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        fragment.loadData(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // page counts the rows already received, so the next load starts after them: with 20 rows
        // shown, this calls loadData(20).
        fragment.loadData(fragment.page);
    }
}
