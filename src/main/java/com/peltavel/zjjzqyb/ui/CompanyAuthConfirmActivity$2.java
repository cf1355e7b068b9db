/*
 * Shows an error toast built from the Volley error when fetching the existing authorization record
 * fails; the picture views and remoteUrls are left as they were.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class CompanyAuthConfirmActivity$2 implements Response.ErrorListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$2(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
    }
}
