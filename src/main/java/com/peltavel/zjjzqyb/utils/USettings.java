/*
 * Reads and writes the app's default SharedPreferences, either under the raw key or under a
 * per-user key formed by prefixing the logged-in username. Each per-user call first refreshes the
 * shared userKeyPrefix from Login, so the key follows whoever is logged in at that moment. These
 * calls need Global.init to have run first.
 */
package com.peltavel.zjjzqyb.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.PreferenceBase;

public class USettings extends PreferenceBase {

    /**
     * This is public and mutable, holds only the last username read, and every per-user method
     * overwrites it.
     */
    public static String userKeyPrefix = "";

    /**
     * The protected constructor passes nulls to PreferenceBase, and every member used here is
     * static.
     */
    protected USettings() {
        super(null, null);
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static String getUserString(Context context, String key,
                                       String defaultValue) {
        // Username and key are joined without a separator, so user alice with key theme reads the
        // entry alicetheme.
        userKeyPrefix = Login.getInstance(Global.getAppContext()).getUsername();
        return getPreferences(context).getString(userKeyPrefix + key,
                defaultValue);
    }

    public static int getUserInt(Context context, String key, int defaultValue) {
        userKeyPrefix = Login.getInstance(Global.getAppContext()).getUsername();
        return getPreferences(context).getInt(userKeyPrefix + key, defaultValue);
    }


    /**
     * getBoolean, getInt and putInt use the key as given, so one value is shared by every user.
     */
    public static boolean getBoolean(Context context, String key,
                                      boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }


    public static void putUserString(Context context, String key, String value) {
        userKeyPrefix = Login.getInstance(Global.getAppContext()).getUsername();
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(userKeyPrefix + key, value);
        // The edit is saved through saveEditor, which is inherited from PreferenceBase.
        saveEditor(editor);
    }

    public static void putUserInt(Context context, String key, int value) {
        userKeyPrefix = Login.getInstance(Global.getAppContext()).getUsername();
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(userKeyPrefix + key, value);
        saveEditor(editor);
    }


    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        saveEditor(editor);
    }
}
