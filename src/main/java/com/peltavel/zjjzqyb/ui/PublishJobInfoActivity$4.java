package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.JobSalaryUnitResult;
import com.peltavel.zjjzqyb.model.JobSalaryUnitItem;

class PublishJobInfoActivity$4 implements Response.Listener<JobSalaryUnitResult> {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$4(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JobSalaryUnitResult result) {
        this.activity.salaryUnitIds.clear();
        // Joined with ";" and split back; a unit name must not contain ";". An empty list yields
        // one blank option.
        String temp = "";

        for (JobSalaryUnitItem item : result.data) {
            this.activity.salaryUnitIds.put(item.name, item.id);
            temp = temp + ";" + item.name;
        }

        temp = temp.length() > 1?temp.substring(1, temp.length()):temp;
        final String[] names = temp.split(";");
        CommonTextPickerDialog dialog = new CommonTextPickerDialog(this.activity, new PublishJobInfoActivity$4$1(this, names), names);
        this.activity.showBottomDialog(dialog);
    }
}
