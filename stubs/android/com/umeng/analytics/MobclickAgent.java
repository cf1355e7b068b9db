// Stand-in for Umeng Analytics 5.x (not served by any registry): sign-in and sign-off are taken
// and not reported anywhere.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }
}
