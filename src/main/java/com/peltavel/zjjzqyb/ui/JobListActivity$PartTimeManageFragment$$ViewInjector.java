/*
 * Binds the fragment's pull layout, list and empty view by id. findRequiredView throws when any id
 * is missing and names the field in its message; reset nulls all three fields.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.zjjzqyb.R;

public class JobListActivity$PartTimeManageFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final JobListActivity$PartTimeManageFragment target, Object source) {
        target.refreshLayout = (PullToRefreshLayout) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.emptyView = (LinearLayout) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Clearing the fields lets the views be collected after the fragment's views are destroyed.
     */
    public static void reset(JobListActivity$PartTimeManageFragment target) {
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
