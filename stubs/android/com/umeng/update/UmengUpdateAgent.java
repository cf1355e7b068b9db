// Stand-in for Umeng update (not served by any registry). No update server: the check answers
// "no update" (status 1).
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void forceUpdate(Context context) {
        // Answers at once on the calling thread in this stub, while Umeng's asks its server and
        // answers later.
        if (listener != null) {
            listener.onUpdateReturned(1, new UpdateResponse());
        }
    }
}
