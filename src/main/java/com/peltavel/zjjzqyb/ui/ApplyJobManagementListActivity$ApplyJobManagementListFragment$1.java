/*
 * A RecyclerView scroll listener that overrides no callback, so every scroll event gets the base
 * class's empty handling.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;

/**
 * The applicant list's scroll listener; scrolling needs nothing beyond the default.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$1 extends RecyclerView.OnScrollListener {
    /**
     * The fragment argument is accepted but not kept.
     */
    ApplyJobManagementListActivity$ApplyJobManagementListFragment$1(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
    }
}
