// Stand-in for Tencent XG push (not served by any registry). A message is delivered on this machine
// by sending ACTION_PUSH_MESSAGE with the extra "content" to the app's receiver;
// ACTION_FEEDBACK with the extra "feedback" (register, unregister) reaches the registration
// callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("content")));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) return;
        int code = intent.getIntExtra("code", 0);
        String feedback = String.valueOf(intent.getStringExtra("feedback"));
        // Only push messages and register or unregister feedback reach the callbacks in this stub;
        // XG's receiver also delivers tag, notification-shown and notification-clicked results to
        // the other methods.
        switch (feedback) {
            case "register":
                // The result is empty in this stub, while XG's carries the device token.
                onRegisterResult(context, code, new XGPushRegisterResult());
                break;
            case "unregister":
                onUnregisterResult(context, code);
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
