/*
 * Handles the server's current authorization record. For each non-empty picture URL it loads a
 * preview into the matching slot view and stores the URL in remoteUrls. Slot order is license,
 * first ID, then second ID, which are indices 0, 1 and 2.
 */
package com.peltavel.zjjzqyb.ui;

import android.text.TextUtils;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.response.CompanyAuthGetResult;
import com.peltavel.zjjzqyb.utils.Utils;

class CompanyAuthConfirmActivity$1 implements Response.Listener<CompanyAuthGetResult> {
    final CompanyAuthConfirmActivity activity;

    CompanyAuthConfirmActivity$1(final CompanyAuthConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onResponse(com.peltavel.zjjzqyb.http.response.CompanyAuthGetResult result) {
        if(!TextUtils.isEmpty(result.url_license))
        {
            // The size suffix from Utils.buildImageUrl is added only to the image load. remoteUrls
            // keeps the bare URL, which submitAuth sends back when a slot gets no new upload.
            ZJJZQYBApp.getPicasso().load(result.url_license + Utils.buildImageUrl(1920, 1080)).into(activity.picture1View);
            if(activity.remoteUrls.length >= 1)
            {
                activity.remoteUrls[0] = result.url_license;
            }
        }
        if(!TextUtils.isEmpty(result.url_id1))
        {
            ZJJZQYBApp.getPicasso().load(result.url_id1 + Utils.buildImageUrl(1920, 1080)).into(activity.picture2View);
            if(activity.remoteUrls.length >= 2)
            {
                activity.remoteUrls[1] = result.url_id1;
            }
        }
        if(!TextUtils.isEmpty(result.url_id2))
        {
            ZJJZQYBApp.getPicasso().load(result.url_id2 + Utils.buildImageUrl(1920, 1080)).into(activity.picture3View);
            if(activity.remoteUrls.length >= 3)
            {
                activity.remoteUrls[2] = result.url_id2;
            }
        }
    }
}
