/*
 * Error callback of the city-list request: it shows the Volley error through MyToasts, no picker
 * opens, and cityId and districtId keep their values.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class PublishJobInfoActivity$9 implements Response.ErrorListener {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$9(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        MyToasts.showError(volleyError);
    }
}
