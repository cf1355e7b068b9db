/*
 * Binds the fragment's refresh layout, list and empty view by id from a source view. inject must
 * run before these fields are used, and reset clears them again.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.zjjzqyb.R;

public class ApplyJobManagementListActivity$ApplyJobManagementListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ApplyJobManagementListActivity$ApplyJobManagementListFragment target, Object source) {
        // findRequiredView throws when the id is missing and names the field in its message, so a
        // layout without one of these views fails when it is bound.
        target.refreshLayout = (PullToRefreshLayout) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.emptyView = (LinearLayout) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Nulling the fields lets the views be collected after the fragment's view is gone.
     */
    public static void reset(ApplyJobManagementListActivity$ApplyJobManagementListFragment target) {
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
