package com.peltavel.zjjzqyb.ui;

import android.content.Context;
import android.widget.Toast;

import com.peltavel.zjjzqyb.utils.Global;

public class Toasts {
    /**
     * At most one toast is tracked. Showing a new one cancels the old, so rapid calls replace
     * toasts rather than queue them.
     */
    private static Toast currentToast;

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    public static void showToast(String text) {
        // 0 is Toast.LENGTH_SHORT.
        showToastWithDuration(text, 0);
    }

    public static void showToastWithDuration(String text, int duration) {
        cancelToast();
        Context context = Global.getContext();
        // Without a context nothing is shown and currentToast stays null.
        if (context != null) {
            currentToast = Toast.makeText(context, text, duration);
            currentToast.show();
        }
    }
}
