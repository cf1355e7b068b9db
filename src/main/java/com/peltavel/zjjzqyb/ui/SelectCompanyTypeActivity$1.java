/*
 * Fills the company-type list from a successful response and marks the default entry. The
 * activity's list is cleared and refilled in place, and a new adapter is installed. Each item
 * whose id equals defaultId then moves the selection to its index.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response.Listener;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.http.response.CompanyTypeResult;
import com.peltavel.zjjzqyb.model.CompanyTypeItem;

class SelectCompanyTypeActivity$1 implements Listener<CompanyTypeResult> {
    final SelectCompanyTypeActivity activity;

    SelectCompanyTypeActivity$1(SelectCompanyTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CompanyTypeResult response) {
        this.activity.companyTypes.clear();
        // A null data field leaves the list empty instead of failing.
        if (response.data != null) {
            this.activity.companyTypes.addAll(response.data);
        }
        this.activity.setListAdapter(new SelectCompanyTypeActivity$CompanyTypeListAdapter(this.activity, this.activity, R.layout.item_invoice_type_item, R.id.invoice_type_text, this.activity.companyTypes));
        int index = 0;
        for (CompanyTypeItem item : this.activity.companyTypes) {
            // With ids 1, 3, 5 and a defaultId of 3, setSelection(1) runs; with duplicate ids the
            // last match wins, and with no match no selection is made.
            if (item.id == this.activity.defaultId) {
                this.activity.setSelection(index);
            }
            index++;
        }
    }
}
