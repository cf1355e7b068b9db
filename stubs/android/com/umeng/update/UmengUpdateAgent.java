// Stand-in for Umeng update (not served by any registry). No update server: the check answers
// "no update" (status 1) with a response for the installed version.
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void forceUpdate(Context context) {
        UpdateResponse response = new UpdateResponse();
        try {
            response.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            response.version = "";
        }
        response.path = "";
        response.updateLog = "";
        if (listener != null) {
            listener.onUpdateReturned(1, response);
        }
    }
}
