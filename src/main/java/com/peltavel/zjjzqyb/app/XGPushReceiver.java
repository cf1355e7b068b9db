/*
 * Receives push text messages, keeps the accepted ones in a shared static list persisted as JSON
 * in user settings, and shows a notification for each one. Each incoming JSON message becomes a
 * PushMessage, stamped with the local time, then appended, saved and notified. The new unread
 * count is then posted over EventBus. That count is the list size minus unreadCount, a stored mark
 * that saveUnreadCount moves up to the current size once the messages are seen. The static methods
 * let the UI load, read and delete messages, locking on the list object while they work.
 */
package com.peltavel.zjjzqyb.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjjzqyb.R;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.peltavel.zjjzqyb.model.PushMessage;
import com.peltavel.zjjzqyb.model.PushMessages;
import com.peltavel.zjjzqyb.model.UncheckMessageCountEvent;
import com.peltavel.zjjzqyb.ui.MessageListActivity;
import com.peltavel.zjjzqyb.utils.Global;
import com.peltavel.zjjzqyb.utils.USettings;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XGPushReceiver extends XGPushBaseReceiver {
    /**
     * Shared by every receiver instance and the UI, and written back under CommonPushMessages
     * after each addition or removal.
     */
    private static List<PushMessage> pushMessages = new ArrayList<PushMessage>();
    /**
     * Not the unread total but the number of messages already counted as seen; persisted under
     * RedCommonPushMessageCount.
     */
    private static int unreadCount = 0;

    /**
     * For example, 7 messages with a mark of 4 give 3 unread.
     */
    public static int getUnreadCount() {
        int ret;
        synchronized (pushMessages) {
            ret = pushMessages.size() - unreadCount;
        }
        return ret;
    }

    private void addPushMessage(Context context, PushMessage pushMessage) {

        synchronized (pushMessages) {
            // An empty list may mean storage was never loaded in this process, so the saved
            // history is read first; otherwise the save below would overwrite it with only the new
            // message.
            if (pushMessages.isEmpty()) {
                loadPushMessages();
            }
            pushMessages.add(pushMessage);
            PushMessages all = new PushMessages();
            all.pushMessages = pushMessages;
            String data = JSONObject.toJSONString(all);
            USettings.putUserString(Global.getAppContext(), "CommonPushMessages", data);
        }

        Intent intent = new Intent(context, MessageListActivity.class);
        showNotification(context, pushMessage.title, pushMessage.content, intent, "");

        UncheckMessageCountEvent uncheckMessageCountEvent = new UncheckMessageCountEvent();
        uncheckMessageCountEvent.unread = getUnreadCount();
        EventBus.getDefault().post(uncheckMessageCountEvent);
    }

    private void showNotification(Context context, CharSequence title, CharSequence content, Intent intent, String sound) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder mBuilder =
                new Notification.Builder(context)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setTicker(content)
                        .setAutoCancel(true);
        // The sound setting matters only for a non-empty sound, and addPushMessage passes an empty
        // one, so no custom sound is set on that path.
        boolean enable = USettings.getBoolean(Global.getAppContext(), "Setting_Sound", true);
        if (!TextUtils.isEmpty(sound) && enable) {
            mBuilder.setSound(Uri.parse(sound));
        }

        enable = USettings.getBoolean(Global.getAppContext(), "Setting_Vibrate", true);
        // Lights are always on; vibration is added unless Setting_Vibrate is off, which defaults
        // to on.
        mBuilder.setDefaults(enable ? Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE : Notification.DEFAULT_LIGHTS);

        if (intent != null) {
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(contentIntent);
        }
        Notification notification = mBuilder.build();

        // The fixed id 0 makes each new notification replace the previous one instead of stacking,
        // and request code 0 with FLAG_UPDATE_CURRENT likewise reuses a single pending intent.
        mNotificationManager.notify(0, notification);
    }

    public static boolean removePushMessage(int pos) {


        synchronized (pushMessages) {
            if (pos >= 0 && pos < pushMessages.size()) {
                pushMessages.remove(pos);
                // Lowering the mark along with the size keeps the unread difference unchanged: 5
                // messages with mark 3 (2 unread) become 4 with mark 2, still 2 unread.
                unreadCount--;

                PushMessages all = new PushMessages();
                all.pushMessages = pushMessages;
                String data = JSONObject.toJSONString(all);
                USettings.putUserString(Global.getAppContext(), "CommonPushMessages", data);
                USettings.putUserInt(Global.getAppContext(), "RedCommonPushMessageCount", unreadCount);

                return true;
            } else {
                return false;
            }
        }
    }

    public static void loadPushMessages() {
        synchronized (pushMessages) {
            pushMessages.clear();
            unreadCount = 0;
            String data = USettings.getUserString(Global.getAppContext(), "CommonPushMessages", "");
            if (data != null && !data.isEmpty()) {
                PushMessages datas = JSONObject.toJavaObject(JSON.parseObject(data), PushMessages.class);
                pushMessages = datas.pushMessages;
                unreadCount = USettings.getUserInt(Global.getAppContext(), "RedCommonPushMessageCount", 0);
            }
        }
    }

    public static List<PushMessage> getPushMessages() {
        synchronized (pushMessages) {
            // Returns the shared list itself, so callers see later additions and removals.
            return pushMessages;
        }
    }

    public static void saveUnreadCount() {
        synchronized (pushMessages) {
            unreadCount = pushMessages.size();
            USettings.putUserInt(Global.getAppContext(), "RedCommonPushMessageCount", unreadCount);
        }
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult clickedResult) {
    }

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult showedResult) {

    }

    @Override
    public void onRegisterResult(Context context, int resultCode,
                                 XGPushRegisterResult registerResult) {
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        try {
            String message = xgPushTextMessage.getContent();
            if (!TextUtils.isEmpty(message)) {
                JSONObject jb = JSON.parseObject(message);
                PushMessage pushMessage = JSONObject.toJavaObject(jb, PushMessage.class);
                // Messages carrying neither uid nor job_id are dropped. The time is set here in
                // epoch milliseconds rather than taken from the payload.
                if (!TextUtils.isEmpty(pushMessage.uid) || !TextUtils.isEmpty(pushMessage.job_id)) {
                    pushMessage.time = new Date().getTime();
                    addPushMessage(context, pushMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }
}
