// Stand-in for ShareSDK (not served by any registry): nothing to set up without its servers.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    /**
     * Empty here; ShareSDK's initSDK sets the SDK up.
     */
    public static void initSDK(Context context) {
    }
}
