/*
 * Sends push messages as the XG broadcast and checks what follows: a stored message, a
 * notification, the home screen's unread badge and the message list. The receiver's state is read
 * and changed through static XGPushReceiver methods, and loadPushMessages is called again mid-test
 * to prove that what the screens changed was also saved. Each push idles the main looper so the
 * broadcast is handled before the next assertion. The list tests check row order, the screen each
 * row opens, rows added by a push while the list is open, and deletion.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.rowTexts;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjjzqyb.app.XGPushReceiver;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.JobDetailActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;
import com.peltavel.zjjzqyb.ui.MessageListActivity;
import com.peltavel.zjjzqyb.ui.ResumeAndUndergoActivity;
import com.peltavel.zjjzqyb.utils.Utils;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;
import java.util.List;

import de.greenrobot.event.EventBus;

/** Push messages delivered through the XG stand-in's broadcast, and the message list. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    Context context;

    @Before
    public void setUp() {
        StandIn.loggedInCompany();
        context = RuntimeEnvironment.getApplication();
        // Loading before any push gives each test the receiver's messages in the state the company
        // login left them.
        XGPushReceiver.loadPushMessages();
    }

    void push(String uid, String jobId, String title) {
        // An ordered JSONObject keeps keys in insertion order; uid and job_id are left out when
        // null, which decides the kind of message the list shows.
        JSONObject body = new JSONObject(true);
        if (uid != null) body.put("uid", uid);
        if (jobId != null) body.put("job_id", jobId);
        body.put("title", title);
        body.put("content", title + "，请查看");
        // The package is set on the broadcast so it goes only to this app's receiver.
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName())
                .putExtra("content", body.toJSONString()));
        // Broadcasts are delivered on the main looper, so it is idled before anything reads the
        // receiver's state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushIsStoredNotifiedAndCountedUntilTheListOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        push("31", "7", "李同学申请了展会协助");
        assertEquals(1, XGPushReceiver.getUnreadCount());
        assertEquals("1", text(main, R.id.message_count));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("李同学申请了展会协助", shadowOf(notification).getContentTitle().toString());
        // The notification's pending intent keeps the intent it would start, and that intent must
        // open the message list.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MessageListActivity.class.getName(), opens.getComponent().getClassName());

        // Reloading from storage still finds the one message, so it was saved as well as counted.
        XGPushReceiver.loadPushMessages();
        assertEquals(1, XGPushReceiver.getPushMessages().size());
        ActivityController<MessageListActivity> list = Robolectric.buildActivity(MessageListActivity.class, opens).setup();
        assertEquals(0, XGPushReceiver.getUnreadCount());
        // The unread count stays zero after a reload, so opening the list also saved the read
        // state.
        XGPushReceiver.loadPushMessages();
        assertEquals(0, XGPushReceiver.getUnreadCount());
        list.destroy();
        // Destroying the list must take it off the EventBus, or a later post would reach a dead
        // activity.
        assertFalse(EventBus.getDefault().isRegistered(list.get()));
    }

    @Test
    public void theListShowsNewestFirstOpensTheirScreensTakesNewPushesAndDeletes() {
        push("31", "7", "李同学申请了展会协助");
        push(null, "8", "职位审核通过");
        push("31", null, "欢迎使用");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView view = (RecyclerView) list.findViewById(R.id.list);
        // Rows run newest first, and the title follows the ids: only uid gives the first title,
        // only job_id the second, and both the third.
        assertEquals(List.of("系统消息", "兼职管理", "求职管理"), rowTexts(view, R.id.title));
        assertEquals("欢迎使用，请查看", rowTexts(view, R.id.content).get(0));

        // Row 2 is the oldest push with both ids, so it opens the resume screen with people id 31
        // and job id 7 parsed from the strings.
        view.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent resume = shadowOf(list).getNextStartedActivity();
        assertEquals(ResumeAndUndergoActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(31, resume.getIntExtra("INPUT_PEOPLE_ID", -1));
        assertEquals(7, resume.getIntExtra("INPUT_JOB_ID", -1));
        // Row 1 has only a job id, so it opens the job detail for job 8.
        view.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("job_id", -1));

        push("32", "7", "韩同学申请了展会协助");
        // A push that arrives while the list is open is added at the top, taking the count from
        // three to four.
        await(() -> view.getAdapter().getItemCount() == 4);
        assertEquals("求职管理", rowTexts(view, R.id.title).get(0));

        assertTrue(view.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        // After a long press on row 1, the context item with id 1 removes that row, and the reload
        // shows the removal was also saved.
        list.onContextItemSelected(new RoboMenuItem(1));
        assertEquals(List.of("求职管理", "兼职管理", "求职管理"), rowTexts(view, R.id.title));
        XGPushReceiver.loadPushMessages();
        assertEquals(3, XGPushReceiver.getPushMessages().size());
    }

    @Test
    public void rowTimesCallOnlyTheCalendarDayBeforeTodayYesterday() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();
        long day = 24L * 60 * 60 * 1000;
        // Times are measured from today's midnight: one millisecond earlier is yesterday at 23:59,
        // one day and a millisecond earlier is the day before, and one day and a millisecond later
        // is tomorrow, so only the first gets the yesterday prefix.
        assertTrue(Utils.formatTime(context, today - 1).toString().startsWith("昨天 23:59"));
        assertFalse(Utils.formatTime(context, today - day - 1).toString().startsWith("昨天"));
        assertFalse(Utils.formatTime(context, today + day + 1).toString().startsWith("昨天"));
    }
}
