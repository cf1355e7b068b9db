/*
 * Shows an error toast built from the Volley error when the authorization submit request fails; no
 * activity state is changed here.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.utils.MyToasts;

class CompanyAuthConfirmActivity$7 implements Response.ErrorListener {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$7(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
    }
}
