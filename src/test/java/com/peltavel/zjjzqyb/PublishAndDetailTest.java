package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.click;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.PartTimeUploadRequest;
import com.peltavel.zjjzqyb.http.response.JobUpdateResult;
import com.peltavel.zjjzqyb.support.LoggedInCompany;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.JobDetailActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;
import com.peltavel.zjjzqyb.ui.PublishJobInfoActivity;
import com.peltavel.zjjzqyb.ui.widget.ysdatepicker.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Publishing and editing a job, and the job detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PublishAndDetailTest extends LoggedInCompany {
    /** Taps a row whose picker opens when the server answers, picks the entry and confirms. */
    static void pick(Activity activity, int row, int index) {
        // The dialog showing before the tap is saved so the wait below ends only when a new dialog
        // is up; waiting for any dialog would match one left from an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity.findViewById(row));
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.number_picker);
        // Single-list pickers use number_picker and the city dialog uses province_picker, so one
        // helper serves both.
        if (picker == null) picker = (NumberPicker) dialog.findViewById(R.id.province_picker);
        // Only the change listener is called and the wheel's value is not set, so the form reads
        // its choice through that listener; index 0 needs no call because it is the starting
        // entry.
        if (index != 0) shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, index);
        click(dialog.findViewById(R.id.done));
    }

    /** Scrolls the picker of the dialog to the entry, as a user's swipe does. */
    static void scroll(Dialog dialog, int id, int index) {
        NumberPicker picker = (NumberPicker) dialog.findViewById(id);
        int old = picker.getValue();
        // Unlike pick, the wheel's value is set first and the listener gets the real old value, so
        // a later getValue or a dependent wheel reads the new entry.
        picker.setValue(index);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
    }

    /** Opens the work-day calendar at the month and toggles the day. */
    static DatePicker toggleDay(Activity activity, String date) {
        click(activity.findViewById(R.id.group_work_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker calendar = find(dialog.getWindow().getDecorView());
        // The date string is split on dashes and only year and month are passed, so the calendar
        // shows the right month before StandIn.day looks up the day cell to tap.
        String[] ymd = date.split("-");
        calendar.setDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]));
        click(StandIn.day(calendar, date));
        return calendar;
    }

    /**
     * Depth-first search of the view tree that returns the first DatePicker found, or null if the
     * tree has none.
     */
    static DatePicker find(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void chooseTag(Activity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.input_tag);
        // The grid fills when the server's tags arrive, so the wait is for all five entries before
        // a chip is made.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5);
        // A chip is made by the adapter with no recycled view and its btn_choise is tapped, which
        // runs whatever listener the adapter put on it.
        View chip = grid.getAdapter().getView(position, null, grid);
        click(chip.findViewById(R.id.btn_choise));
    }

    int jobCount() {
        // The size of the data array from jobList is the number of jobs the server holds for this
        // company, used to prove a refused form stored nothing and an edit added nothing.
        return StandIn.callAs(token, "/api/appJob/jobList", "type", "0", "limit", "0").getJSONArray("data").size();
    }

    PublishJobInfoActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_publish));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // INPUT_TYPE 0 marks a new job; the edit test builds the same screen with 1.
        assertEquals(0, intent.getIntExtra("INPUT_TYPE", -1));
        return Robolectric.buildActivity(PublishJobInfoActivity.class, intent).setup().get();
    }

    @Test
    public void aPublishedJobIsStoredAndItsDetailOpens() {
        PublishJobInfoActivity publish = openFromHome();
        StandIn.type(publish, R.id.input_title, "周末展会协助");
        chooseTag(publish, 1);
        // Picker indexes are zero-based while stored ids are not: category entry 4 is saved as
        // category_id 5, and checkout entry 3 as checkout_type 4.
        pick(publish, R.id.group_category, 4);
        assertEquals("展会协助", text(publish, R.id.group_category));
        pick(publish, R.id.group_salary_unit, 0);
        pick(publish, R.id.group_checkout, 3);
        click(publish.findViewById(R.id.group_city));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.province_picker) != null);
        Dialog city = ShadowDialog.getLatestDialog();
        // The province wheel is moved first because the later wheels' entries depend on it; the
        // district wheel's shown entry is then read through getDisplayedValues at its current
        // value.
        scroll(city, R.id.province_picker, 1);
        scroll(city, R.id.district_picker, 1);
        scroll(city, R.id.city_picker, 1);
        NumberPicker district = (NumberPicker) city.findViewById(R.id.district_picker);
        assertEquals("福田区", district.getDisplayedValues()[district.getValue()]);
        click(city.findViewById(R.id.done));
        // The city row joins province, city and district names with dashes.
        assertEquals("广东-深圳市-福田区", text(publish, R.id.group_city));
        toggleDay(publish, "2026-12-26");
        toggleDay(publish, "2026-12-27");
        // Two chosen days are listed in full as month-day pairs joined by a comma.
        assertEquals("12-26,12-27", text(publish, R.id.group_work_time));
        StandIn.type(publish, R.id.input_people_number, "4");
        StandIn.type(publish, R.id.input_salary, "150");
        StandIn.type(publish, R.id.input_address, "国家会议中心");
        StandIn.type(publish, R.id.input_content, "引导观众");

        click(publish.findViewById(R.id.toolbar_right_container));
        Intent preview = shadowOf(publish).getNextStartedActivity();
        // A preview carries job_id -1 because nothing is stored yet, and the detail screen shows
        // the form's unsaved values.
        assertEquals(-1, preview.getIntExtra("job_id", -1));
        Activity previewed = Robolectric.buildActivity(JobDetailActivity.class, preview).setup().get();
        assertEquals("周末展会协助", text(previewed, R.id.title));
        assertEquals("￥150", text(previewed, R.id.salary));

        click(publish.findViewById(R.id.btn_submit));
        // Submitting waits on a server reply, so the test polls until the detail intent is queued;
        // the form then finishes, and the new job's id is read from that intent.
        await(() -> shadowOf(publish).peekNextStartedActivity() != null);
        Intent detail = shadowOf(publish).getNextStartedActivity();
        assertTrue(publish.isFinishing());
        int id = detail.getIntExtra("job_id", -1);
        JSONObject stored = StandIn.callAs(token, "/api/appJob/jobInfo", "job_id", "" + id).getJSONObject("data");
        assertEquals("周末展会协助", stored.getString("title"));
        // The stored ids are checked against the server directly rather than through the screen,
        // so a wrong mapping from picker index to id fails here.
        assertEquals(5, stored.getIntValue("category_id"));
        assertEquals(4, stored.getIntValue("checkout_type"));
        assertEquals(440304, stored.getIntValue("district_id"));
        assertEquals(JSONArray.parseArray("[\"2026-12-26\",\"2026-12-27\"]"), stored.getJSONArray("work_time"));
        assertEquals(JSONArray.parseArray("[\"周末\"]"), stored.getJSONArray("tag"));
        assertEquals(4, stored.getIntValue("people_num"));
    }

    @Test
    public void theFormRefusesIncompleteInputAndBadNumbersAndFormatsWorkDays() {
        PublishJobInfoActivity publish = openFromHome();
        click(publish.findViewById(R.id.btn_submit));
        // An empty form is refused on the client with the incomplete-input toast.
        assertEquals("存在信息未填完，请填完再提交", ShadowToast.getTextOfLatestToast());

        StandIn.type(publish, R.id.input_title, "传单");
        chooseTag(publish, 0);
        pick(publish, R.id.group_category, 0);
        pick(publish, R.id.group_checkout, 0);
        pick(publish, R.id.group_city, 0);
        // Days are toggled out of order to show that the label sorts them.
        for (String day : new String[] {"2026-12-23", "2026-12-21", "2026-12-22", "2026-12-28"}) toggleDay(publish, day);
        // With more than two days the label shows the first two, an ellipsis, the last and a
        // count: four days give two listed days, the last day and a count of 4.
        assertEquals("12-21,12-22...12-28,共4天", text(publish, R.id.group_work_time));
        StandIn.type(publish, R.id.input_address, "西单");
        StandIn.type(publish, R.id.input_content, "派发");
        StandIn.type(publish, R.id.input_people_number, "2");
        // A salary that is not a number is refused with the same incomplete-input toast as a
        // missing field.
        StandIn.type(publish, R.id.input_salary, "一百");
        // The toast is reset before each submit so the assertion cannot pass on the toast from the
        // earlier refusal.
        ShadowToast.reset();
        click(publish.findViewById(R.id.btn_submit));
        assertEquals("存在信息未填完，请填完再提交", ShadowToast.getTextOfLatestToast());
        StandIn.type(publish, R.id.input_salary, "100");
        StandIn.type(publish, R.id.input_people_number, "两");
        ShadowToast.reset();
        click(publish.findViewById(R.id.btn_submit));
        assertEquals("存在信息未填完，请填完再提交", ShadowToast.getTextOfLatestToast());
        // Zero jobs on the server confirms that none of the refused submits reached it.
        assertEquals(0, jobCount());
    }

    @Test
    public void editingSavesTheChangesToTheSameJob() {
        int id = StandIn.recruitingJob(token, "家教", 1);
        JSONObject info = StandIn.callAs(token, "/api/appJob/jobInfo", "job_id", "" + id).getJSONObject("data");
        // The static jobInfo is set before the activity is built, and the checks that follow show
        // the form filled from it.
        PublishJobInfoActivity.jobInfo = info.toJavaObject(com.peltavel.zjjzqyb.http.response.JobInfoResult.class);
        PublishJobInfoActivity edit = Robolectric.buildActivity(PublishJobInfoActivity.class, new Intent().putExtra("INPUT_TYPE", 1)).setup().get();
        assertEquals("家教", text(edit, R.id.input_title));
        assertEquals("北京市-海淀区", text(edit, R.id.group_city));
        click(edit.findViewById(R.id.toolbar_right_container));
        Activity preview = Robolectric.buildActivity(JobDetailActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // The preview of an edited job shows the district name alone, while the form row shows
        // city and district.
        assertEquals("海淀区", text(preview, R.id.district_name));
        StandIn.type(edit, R.id.input_title, "数学家教");
        List<String> sent = new ArrayList<>();
        // Records the body of every PartTimeUploadRequest that finishes; getBody declares
        // AuthFailureError, which is rethrown unchecked because the listener cannot throw a
        // checked exception.
        RequestQueue.RequestFinishedListener<JobUpdateResult> watcher = request -> {
            try {
                if (request instanceof PartTimeUploadRequest) sent.add(new String(request.getBody(), StandardCharsets.UTF_8));
            } catch (AuthFailureError e) {
                throw new IllegalStateException(e);
            }
        };
        ZJJZQYBApp.getRequestQueue().addRequestFinishedListener(watcher);
        click(edit.findViewById(R.id.btn_submit));
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        // The listener is removed once the reply has arrived, so it cannot catch requests on the
        // shared queue after this test ends.
        ZJJZQYBApp.getRequestQueue().removeRequestFinishedListener(watcher);
        // The work days travel as one form field with the comma URL-encoded as %2C; the body
        // itself is the failure message, so a mismatch shows what was sent.
        assertTrue(sent.get(0), sent.get(0).contains("work_time=2026-12-20%2C2026-12-21"));
        assertEquals(id, shadowOf(edit).getNextStartedActivity().getIntExtra("job_id", -1));
        JSONObject stored = StandIn.callAs(token, "/api/appJob/jobInfo", "job_id", "" + id).getJSONObject("data");
        assertEquals("数学家教", stored.getString("title"));
        assertEquals(JSONArray.parseArray("[\"2026-12-20\",\"2026-12-21\"]"), stored.getJSONArray("work_time"));
        // Still one job, so an edit updates the existing job and does not create a second one.
        assertEquals(1, jobCount());
    }

    @Test
    public void jobDetailShowsTheServersJobWithItsCalendar() {
        StandIn.callAs(token, "/api/appJob/companyInfoUpdate", "name_full", "职聚科技");
        StandIn.callAs(token, "/api/appJob/companyauthConfirm", "url_license", "x");
        // Filling in the company, confirming a license and approving the review through the debug
        // endpoint gives the company the state that shows the img_audit_1 badge on the detail.
        StandIn.call("/debug/reviewCompany", "mobile", mobile, "approve", "1");
        int id = StandIn.recruitingJob(token, "展会协助", 2);
        Activity detail = Robolectric.buildActivity(JobDetailActivity.class, new Intent().putExtra("job_id", id)).setup().get();
        // The detail loads its job from the server, so the test waits for the title before reading
        // the other fields.
        await(() -> text(detail, R.id.title).equals("展会协助"));
        assertEquals("职聚科技", text(detail, R.id.company_name));
        // The count reads hired over wanted: 0 hired of the 2 wanted when the job was made.
        assertEquals("已招0/2人", text(detail, R.id.number));
        assertEquals("元/天,日结", text(detail, R.id.salary_unit));
        assertEquals("2026-12-20, 2026-12-21", text(detail, R.id.work_time));
        GridView tags = (GridView) detail.findViewById(R.id.tag_grid);
        assertEquals("周末", text(tags.getAdapter().getView(0, null, tags), R.id.label));
        ImageView badge = (ImageView) detail.findViewById(R.id.company_status);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.drawable.img_audit_1, shadowOf(badge.getDrawable()).getCreatedFromResId());

        click(detail.findViewById(R.id.work_time_row));
        DatePicker calendar = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shows(calendar, "2026年12月"));
        // Days in the job share one background color and other days differ from it; tapping a
        // chosen day leaves its color unchanged, so the calendar here only displays the days.
        int chosen = color(StandIn.day(calendar, "2026-12-20"));
        assertEquals(chosen, color(StandIn.day(calendar, "2026-12-21")));
        assertTrue(chosen != color(StandIn.day(calendar, "2026-12-24")));
        click(StandIn.day(calendar, "2026-12-20"));
        assertEquals(chosen, color(StandIn.day(calendar, "2026-12-20")));
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static int color(View day) {
        // A background that is not a ColorDrawable counts as 0, so two such days compare as equal.
        return day.getBackground() instanceof ColorDrawable ? ((ColorDrawable) day.getBackground()).getColor() : 0;
    }
}
