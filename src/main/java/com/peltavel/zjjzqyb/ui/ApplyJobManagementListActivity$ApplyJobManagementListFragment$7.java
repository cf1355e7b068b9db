/*
 * Adapter of the applicant rows: one row per entry in the fragment's items, each inflated from
 * item_apply_job and bound by its position.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltavel.zjjzqyb.R;

/**
 * The applicant rows.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$7 extends RecyclerView.Adapter<ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder> {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$7(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout parameters are read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_job, parent, false);
        // The fragment is passed twice, once for each of the holder's two constructor arguments.
        return new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder(fragment, fragment, view);
    }

    @Override
    public void onBindViewHolder(ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder, int position) {
        // The holder gets only the position and reads the row's data itself.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The count is read from items directly, so notifyDataSetChanged after items change is
        // enough to redraw.
        return fragment.items.size();
    }
}
