package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Remembers the first row in view, so a reload can keep the place.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$1 extends RecyclerView.OnScrollListener {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$1(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.selectedPosition = fragment.layoutManager.findFirstVisibleItemPosition();
    }
}
