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
        // Joined with ";" and split back; a checkout name must not contain ";". An empty list
        // yields one blank option.
        String temp = "";

        for (JobCheckoutItem item : result.data) {
            this.activity.checkoutTypeIds.put(item.name, item.id);
            temp = temp + ";" + item.name;
        }

        temp = temp.length() > 1?temp.substring(1, temp.length()):temp;
        final String[] names = temp.split(";");
        CommonTextPickerDialog dialog = new CommonTextPickerDialog(this.activity, new PublishJobInfoActivity$6$1(this, names), names);
        this.activity.showBottomDialog(dialog);
    }
}
