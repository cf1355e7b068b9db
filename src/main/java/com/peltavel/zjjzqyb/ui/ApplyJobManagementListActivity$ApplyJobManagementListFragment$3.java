/*
 * Tells the pull layout when a drag may start, using the layout manager's visible positions and
 * the fragment's items.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;

import com.peltavel.libs.widget.PullToRefreshLayout;

/**
 * Pull-down only with the first row fully in view, pull-up only with the last row in view.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$3 implements PullToRefreshLayout.Pullable {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$3(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canPullDown() {
        int position = fragment.layoutManager.findFirstVisibleItemPosition();
        // An empty list may always be pulled down, whatever position the layout manager reports.
        if (fragment.items.size() == 0) return true;
        if (position != 0) return false;
        RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForLayoutPosition(position);
        // The holder may be missing before layout, and then no pull is allowed. A top of at least
        // zero means the first row is not scrolled partly off-screen.
        return holder != null && holder.itemView.getTop() >= 0;
    }

    @Override
    public boolean canPullUp() {
        // With no items, the layout manager reports NO_POSITION, which equals size - 1 = -1, so an
        // empty list can be pulled up too.
        return fragment.layoutManager.findLastVisibleItemPosition() == fragment.items.size() - 1;
    }
}
