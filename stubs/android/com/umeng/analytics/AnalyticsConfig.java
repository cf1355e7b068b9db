// Stand-in for Umeng Analytics 5.x (not served by any registry): the settings that the analytics
// envelope reads, with the app key and channel taken from the manifest's meta-data.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {
    public static String mWrapperType = null;
    public static String mWrapperVersion = null;
    public static int mVerticalType = 0;
    public static String GPU_RENDERER = null;
    public static String GPU_VENDER = null;

    /**
     * Ignored in this stub; in Umeng's SDK it switches encryption of the logs sent.
     */
    public static void enableEncrypt(boolean enable) {
    }

    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppkey(Context context) {
        return metaData(context, "UMENG_APPKEY");
    }

    public static String getChannel(Context context) {
        return metaData(context, "UMENG_CHANNEL");
    }

    public static String getSDKVersion() {
        return "5.6.1";
    }
}
