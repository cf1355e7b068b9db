/*
 * Keeps at most one toast on screen. Every show call cancels the previous toast before making a
 * short toast from the global context. All the show, error, info, success, tip, text and warning
 * variants lead to the same short toast and differ only in name; the resource-id variants first
 * turn the id into text. When no context is available, nothing is shown, though the previous toast
 * is still cancelled.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Context;
import android.widget.Toast;

import com.peltavel.zjjzqyb.utils.Global;

public class Toasts {
    /**
     * Holds the last toast shown, so the next call can cancel it; it is set back to null on
     * cancel.
     */
    private static Toast currentToast;

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    public static void showToast(String text) {
        showToastWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(String text, int duration) {
        // Cancelling first stops toasts from queuing up, so a rapid sequence shows only the latest
        // message.
        cancelToast();
        Context context = Global.getContext();
        if (context != null) {
            currentToast = Toast.makeText(context, text, duration);
            currentToast.show();
        }
    }

    /**
     * Returns null instead of calling getString when no context is available.
     */
    private static String text(int resId) {
        Context context = Global.getContext();
        return context == null ? null : context.getString(resId);
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void show(int resId) {
        showToast(text(resId));
    }

    public static void showError(String text) {
        showToast(text);
    }

    public static void showError(int resId) {
        showToast(text(resId));
    }

    public static void showInfo(String text) {
        showToast(text);
    }

    public static void showInfo(int resId) {
        showToast(text(resId));
    }

    public static void showSuccess(String text) {
        showToast(text);
    }

    public static void showSuccess(int resId) {
        showToast(text(resId));
    }

    public static void showTip(String text) {
        showToast(text);
    }

    public static void showText(String text) {
        showToast(text);
    }

    public static void showWarning(String text) {
        showToast(text);
    }

    /**
     * Uses the shared network-error string resource, with the same short duration as the other
     * variants.
     */
    public static void showNetworkError() {
        showToast(text(com.peltavel.zjjzqyb.R.string.msg_network_error));
    }
}
