/*
 * Error listener for the company-type request: it only forwards the error to MyToasts.showError,
 * so the list keeps whatever entries it already had.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class SelectCompanyTypeActivity$2 implements ErrorListener {
    final SelectCompanyTypeActivity activity;

    SelectCompanyTypeActivity$2(SelectCompanyTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
    }
}
