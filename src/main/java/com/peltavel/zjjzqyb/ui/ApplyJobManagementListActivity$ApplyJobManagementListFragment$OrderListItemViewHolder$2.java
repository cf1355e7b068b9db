/*
 * Error callback for the holder's status-change request. It hands the Volley error to
 * MyToasts.showError and triggers no list refresh, so the row keeps showing its previous status.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$2 implements Response.ErrorListener {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$2(ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
    }
}
