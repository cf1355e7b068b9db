/*
 * Success callback for a status-change request sent by the holder's submitStatus. It ignores the
 * response body, asks the activity to reload its list so the row shows its new status, then shows
 * a success toast.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.BaseResult;

class ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$1 implements Response.Listener<BaseResult> {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$1(ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(BaseResult baseResult) {
        holder.fragment.activity.refreshList();
        Toasts.show("操作成功");
    }
}
