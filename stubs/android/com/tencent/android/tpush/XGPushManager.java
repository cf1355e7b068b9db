// Stand-in for Tencent XG push (not served by any registry). No network: the device token is made
// once per install and kept in this app's preferences, with the account bound to it.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFS = "xg_push_stand_in";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            // Made on the device in this stub; XG's token comes from its server at registration.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }

    /** Binds the device token to an account; the account "*" unbinds it. */
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        String token = getToken(context);
        prefs(context).edit().putString("account", "*".equals(account) ? "" : account).commit();
        if (callback != null) {
            // Called at once on the calling thread in this stub, while XG calls it only after its
            // server answers.
            callback.onSuccess(token, 0);
        }
        feedback(context, "register");
    }

    private static void feedback(Context context, String what) {
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName()).putExtra("feedback", what));
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove("account").commit();
        feedback(context, "unregister");
    }
}
