// Stand-in for Umeng Analytics 5.x (not served by any registry): keeps the signed-in account.
package com.umeng.analytics;

public class MobclickAgent {
    private static String account;

    public static void onProfileSignIn(String id) {
        account = id;
    }

    public static void onProfileSignOff() {
        account = null;
    }
}
