/*
 * Debounced click listener that forwards a click to the holder's markFinished, which submits
 * operation status 4 for the row's item. The injector attaches it to btn_finished.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$6
        extends DebouncingOnClickListener {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$6(ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.markFinished();
    }
}
