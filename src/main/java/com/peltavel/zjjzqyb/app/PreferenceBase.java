/*
 * Opens the named preferences file in private mode on each call, so no instance keeps a handle to
 * it. Changes go through a fresh editor, which saveEditor commits.
 */
package com.peltavel.zjjzqyb.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A private preferences file of the given name, opened on the given context.
 */
public class PreferenceBase {
    protected Context context;
    private final String name;

    public PreferenceBase(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    protected SharedPreferences openPreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor openEditor() {
        return openPreferences().edit();
    }

    public static void saveEditor(SharedPreferences.Editor editor) {
        // commit writes synchronously on the calling thread; its success result is not returned.
        editor.commit();
    }
}
