/*
 * Turns the category response into a bottom picker. It refills categoryIds with name-to-id pairs,
 * builds the option array in response order, and shows a CommonTextPickerDialog whose listener
 * resolves the picked name back to an id.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.JobCategoryResult;
import com.peltavel.zjjzqyb.model.JobCategoryItem;

class PublishJobInfoActivity$2 implements Response.Listener<JobCategoryResult> {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$2(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JobCategoryResult result) {
        this.activity.categoryIds.clear();
        String joinedNames = "";

        for (JobCategoryItem item : result.data) {
            this.activity.categoryIds.put(item.name, item.id);
            joinedNames = joinedNames + ";" + item.name;
        }

        // Names are joined with a leading ';' that is then cut: items A and B give ";A;B", then
        // "A;B", then [A, B]. An empty response stays "" and yields one blank option.
        joinedNames = joinedNames.length() > 1?joinedNames.substring(1, joinedNames.length()):joinedNames;
        final String[] names = joinedNames.split(";");
        CommonTextPickerDialog dialog = new CommonTextPickerDialog(this.activity, new PublishJobInfoActivity$2$1(this, names), names);
        this.activity.showBottomDialog(dialog);
    }
}
