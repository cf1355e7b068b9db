/*
 * Turns the checkout-type response into a bottom picker. It refills checkoutTypeIds with
 * name-to-id pairs, builds the options in response order, and shows them in a
 * CommonTextPickerDialog.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.JobCheckoutResult;
import com.peltavel.zjjzqyb.model.JobCheckoutItem;

class PublishJobInfoActivity$6 implements Response.Listener<JobCheckoutResult> {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$6(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JobCheckoutResult result) {
        this.activity.checkoutTypeIds.clear();
        String joinedNames = "";

        for (JobCheckoutItem item : result.data) {
            this.activity.checkoutTypeIds.put(item.name, item.id);
            joinedNames = joinedNames + ";" + item.name;
        }

        // The leading ';' before the first name is cut before splitting. Names must not contain
        // ';', since the split would turn such a name into several options with no id.
        joinedNames = joinedNames.length() > 1?joinedNames.substring(1, joinedNames.length()):joinedNames;
        final String[] names = joinedNames.split(";");
        CommonTextPickerDialog dialog = new CommonTextPickerDialog(this.activity, new PublishJobInfoActivity$6$1(this, names), names);
        this.activity.showBottomDialog(dialog);
    }
}
