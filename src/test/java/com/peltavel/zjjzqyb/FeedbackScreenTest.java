/*
 * Exercises the feedback screen opened from settings. Text and picture messages are sent, then the
 * history list is compared row by row through shown, while the server's stored feedback is read
 * back with the company token. shown replaces a row whose image view is visible with "[image]", so
 * picture rows can be compared alongside text rows. Sending and loading run asynchronously, so
 * list contents are always awaited.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.click;
import static com.peltavel.zjjzqyb.support.StandIn.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.peltavel.zjjzqyb.support.LoggedInCompany;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.FeedbackActivity;
import com.peltavel.zjjzqyb.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The feedback screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest extends LoggedInCompany {
    static List<String> shown(RecyclerView list) {
        // For each position read by rowTexts, the view holder is looked up and a visible image
        // view marks a picture row. Example: rows [text, ""], where the second row shows an image,
        // become [text, "[image]"].
        List<String> rows = rowTexts(list, R.id.content);
        for (int i = 0; i < rows.size(); i++) {
            if (list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image).getVisibility() == View.VISIBLE) rows.set(i, "[image]");
        }
        return rows;
    }

    static FeedbackActivity openFromSettings() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.setting_feedback));
        // The settings row starts the feedback screen with a plain intent, from which the screen
        // is built.
        Intent next = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    @Test
    public void aTextAndAPictureSentShowUpInTheHistoryInOrder() throws Exception {
        FeedbackActivity feedback = openFromSettings();
        RecyclerView list = (RecyclerView) feedback.findViewById(R.id.list);
        StandIn.type(feedback, R.id.content, "发布按钮点不动");
        feedback.findViewById(R.id.submit).performClick();
        await(() -> shown(list).equals(List.of("发布按钮点不动")));

        feedback.findViewById(R.id.pick_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the ACTION_PICK request with a file Uri to a JPEG, which the screen sends as a
        // picture message.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(StandIn.jpeg("shot"))));
        await(() -> shown(list).equals(List.of("发布按钮点不动", "[image]")));
        JSONArray stored = StandIn.callAs(token, "/feedback/recently", "start_time", "0", "page_size", "10").getJSONObject("data").getJSONArray("feedback");
        // The picture is the second stored entry, and its URL lies under the server's image path.
        assertTrue(stored.getJSONObject(1).getString("url").startsWith(StandIn.base() + "/images/zjjzqyb/"));
    }

    @Test
    public void historyLongerThanOnePageIsFetchedWhole() {
        // Twenty-three entries are more than one page of history, so the screen must fetch further
        // pages. The oldest entry must be first and the newest last.
        for (int i = 1; i <= 23; i++) StandIn.callAs(token, "/feedback/add", "content", "第" + i + "条");
        FeedbackActivity feedback = openFromSettings();
        RecyclerView list = (RecyclerView) feedback.findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() == 23);
        List<String> rows = shown(list);
        assertEquals("第1条", rows.get(0));
        assertEquals("第23条", rows.get(22));
    }
}
