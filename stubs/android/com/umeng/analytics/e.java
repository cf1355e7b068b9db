// Stand-in for Umeng Analytics 5.x (not served by any registry): the id pair of this install.
package com.umeng.analytics;

import android.content.Context;
import android.provider.Settings;

public class e {
    public static String[] a(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new String[] {context.getPackageName(), id};
    }
}
