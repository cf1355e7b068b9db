/*
 * Forwards a tag and message to Android's Log at error, info or warning level, adding nothing of
 * its own.
 */
package com.peltavel.zjjzqyb.app;

import android.util.Log;

public class Logs {
    private static String logTag = "Debug";

    public static void logError(String tag, String log) {
        Log.e(tag, log);
    }

    public static void logInfo(String tag, String log) {
        Log.i(tag, log);
    }

    public static void logWarn(String tag, String log) {
        Log.w(tag, log);
    }
}
