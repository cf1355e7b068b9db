/*
 * Turns the salary-unit response into a bottom picker. It refills salaryUnitIds with name-to-id
 * pairs, builds the options in response order, and shows them in a CommonTextPickerDialog.
 */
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
        String joinedNames = "";

        for (JobSalaryUnitItem item : result.data) {
            // With duplicate names the later id wins here, while both entries stay in the option
            // list and both resolve to that id.
            this.activity.salaryUnitIds.put(item.name, item.id);
            joinedNames = joinedNames + ";" + item.name;
        }

        joinedNames = joinedNames.length() > 1?joinedNames.substring(1, joinedNames.length()):joinedNames;
        final String[] names = joinedNames.split(";");
        CommonTextPickerDialog dialog = new CommonTextPickerDialog(this.activity, new PublishJobInfoActivity$4$1(this, names), names);
        this.activity.showBottomDialog(dialog);
    }
}
