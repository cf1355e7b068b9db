/*
 * Error callback of the salary-unit request: it shows the Volley error through MyToasts, no picker
 * opens, and salaryUnitId keeps its value.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class PublishJobInfoActivity$5 implements Response.ErrorListener {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$5(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        MyToasts.showError(volleyError);
    }
}
