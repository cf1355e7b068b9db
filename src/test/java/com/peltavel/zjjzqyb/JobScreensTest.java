/*
 * Drives the job list, applicant management, resume and invitation screens, with jobs, seekers and
 * applications set up on the server through StandIn and its debug routes. Both list screens put
 * one RecyclerView on each ViewPager page. fragment finds the page on show, and awaitCount keeps
 * pulling to refresh, because a page drops a reload asked for while a load is still running. drag
 * fakes a pull down, which reloads, or a push up, which loads more. Probe.loading and
 * applicantLoads expose loads that are still in flight, so tests can wait for them to settle.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.rowTexts;
import static com.peltavel.zjjzqyb.support.StandIn.click;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.JobApplyListRequest;
import com.peltavel.zjjzqyb.support.LoggedInCompany;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.ApplyJobManagementListActivity;
import com.peltavel.zjjzqyb.ui.JobListActivity;
import com.peltavel.zjjzqyb.ui.Probe;
import com.peltavel.zjjzqyb.ui.PublishJobInfoActivity;
import com.peltavel.zjjzqyb.ui.ResumeAndUndergoActivity;
import com.peltavel.zjjzqyb.ui.SelectJob2InviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The job list, the applicants of a job, a job seeker's resume and invitations. */
@RunWith(RobolectricTestRunner.class)
public class JobScreensTest extends LoggedInCompany {
    /** The fragment shown on the pager's page at the position. */
    static Fragment fragment(AppCompatActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // Switching without smooth scrolling and then idling puts the pager on the page at once.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Pages kept off screen have views too, so the one whose left edge equals the pager's
            // scroll offset is the visible one. Example: with a scroll offset of twice the width,
            // the page at left 2×width is returned.
            if (fragment != null && fragment.getView() != null && fragment.getView().getLeft() == pager.getScrollX()) {
                return fragment;
            }
        }
        throw new AssertionError("no page at " + position);
    }

    static RecyclerView page(AppCompatActivity activity, int position) {
        return (RecyclerView) fragment(activity, position).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Waits until the page shows the count. A reload asked for while a load is in flight is dropped
     * by the page, so a page that settles on another count is pulled down, as a user would.
     */
    static RecyclerView awaitCount(AppCompatActivity activity, int position, int count) {
        await(() -> {
            Fragment fragment = fragment(activity, position);
            RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recycler_view);
            // A page that is still loading is left alone, so no reload is asked for while a load
            // is in flight.
            if (Probe.loading(fragment)) return false;
            if (list.getAdapter().getItemCount() == count) return true;
            // Pulls down the refresh layout that holds the list, from y 100 to y 400, as a user
            // would.
            drag((View) list.getParent(), 100, 400);
            return false;
        });
        return page(activity, position);
    }

    static String first(RecyclerView list, int id) {
        List<String> texts = rowTexts(list, id);
        // Returns null when the list has no rows.
        return texts.isEmpty() ? null : texts.get(0);
    }

    static View row(RecyclerView list, int position) {
        // rowTexts binds the rows, so a view holder exists at the position.
        rowTexts(list, R.id.title);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void drag(View layout, float from, float to) {
        // All four events share down time t and x 10 and are spaced 10 ms apart. Example: from 100
        // to 400 passes through 250, moving down to reload; from 400 to 100 moves up to load more.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, to, 0));
    }

    JSONObject job(int id) {
        return StandIn.callAs(token, "/api/appJob/jobDetail", "job_id", "" + id).getJSONObject("data");
    }

    @Test
    public void jobListShowsTheServersJobsByStatusAndLoadsMoreAfterAReload() {
        // Eleven recruiting jobs plus one job awaiting review make 12 jobs. The first page holds
        // 10, newest first, so the job under review leads.
        for (int i = 1; i <= 11; i++) StandIn.recruitingJob(token, "招聘" + i, 3);
        StandIn.callAs(token, "/api/appJob/jobupdate", "title", "待审核", "category_id", "1", "work_time", "2026-12-24",
                "salary", "80", "checkout_type", "1", "content", "促销", "tag", "", "city_id", "110100", "district_id", "110101",
                "address", "王府井", "people_num", "1", "salary_unit", "3");
        ActivityController<JobListActivity> controller = Robolectric.buildActivity(JobListActivity.class).setup();
        JobListActivity activity = controller.get();
        RecyclerView all = page(activity, 0);
        await(() -> all.getAdapter().getItemCount() == 10);
        assertEquals("待审核", rowTexts(all, R.id.title).get(0));

        View refresh = (View) all.getParent();
        // A reload must keep the first page at 10.
        drag(refresh, 100, 400);
        await(() -> all.getAdapter().getItemCount() == 10);
        // Scrolling to the last row first lets the push up load the next page, giving 12 distinct
        // titles with the oldest job last.
        all.scrollToPosition(9);
        rowTexts(all, R.id.title);
        drag(refresh, 400, 100);
        await(() -> all.getAdapter().getItemCount() == 12);
        List<String> titles = rowTexts(all, R.id.title);
        assertEquals("招聘1", titles.get(11));
        assertEquals(12, new java.util.HashSet<>(titles).size());
        // Scrolling while a reload is in flight must still leave a first page of exactly 10.
        scrollWhileReloading(controller, all);
        await(() -> all.getAdapter().getItemCount() == 10);

        // Tab 1 holds only the job under review. Tab 2 holds the recruiting jobs, its first page
        // showing 10 of 11.
        RecyclerView auditing = awaitCount(activity, 1, 1);
        assertEquals("审核中", rowTexts(auditing, R.id.job_status).get(0));
        RecyclerView recruiting = awaitCount(activity, 2, 10);
        assertEquals("招聘中", rowTexts(recruiting, R.id.job_status).get(0));

        // Tab 4 starts empty. A job taken down with type 2 and then approved appears there after a
        // pull.
        RecyclerView offline = awaitCount(activity, 4, 0);
        int down = StandIn.recruitingJob(token, "下线", 1);
        StandIn.callAs(token, "/api/appJob/jobStatusUpdate", "id", "" + down, "type", "2");
        StandIn.call("/debug/reviewJob", "job_id", "" + down, "approve", "1");
        drag((View) offline.getParent(), 100, 400);
        await(() -> offline.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aJobIsTakenDownAndPutBackOnlineAndOpensForEditing() {
        int id = StandIn.recruitingJob(token, "展会协助", 2);
        JobListActivity activity = Robolectric.buildActivity(JobListActivity.class).setup().get();
        RecyclerView all = page(activity, 0);
        await(() -> all.getAdapter().getItemCount() == 1);

        // The cancel button asks for confirmation. Confirming sets job_status 6 on the server and
        // shows the pending take-down on the row.
        click(row(all, 0).findViewById(R.id.cancel_button));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> job(id).getIntValue("job_status") == 6);
        await(() -> "申请下线中".equals(first(all, R.id.job_status)));

        // Approval takes the job offline, which shows the reapply button. Reapplying sets
        // job_status back to 1, so the job is under review again.
        StandIn.call("/debug/reviewJob", "job_id", "" + id, "approve", "1");
        drag((View) all.getParent(), 100, 400);
        await(() -> "已下线".equals(first(all, R.id.job_status)));
        View reapply = row(all, 0).findViewById(R.id.reapply_button);
        assertEquals(View.VISIBLE, reapply.getVisibility());
        click(reapply);
        await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, job(id).getIntValue("job_status"));
        await(() -> "审核中".equals(first(all, R.id.job_status)));

        // A second approval makes the job recruiting. Its withdraw button then opens
        // PublishJobInfoActivity in edit mode (INPUT_TYPE 1), prefilled from the job.
        StandIn.call("/debug/reviewJob", "job_id", "" + id, "approve", "1");
        drag((View) all.getParent(), 100, 400);
        await(() -> "招聘中".equals(first(all, R.id.job_status)));
        click(row(all, 0).findViewById(R.id.withdraw_button));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("INPUT_TYPE", 0));
        Activity publish = Robolectric.buildActivity(PublishJobInfoActivity.class, edit).setup().get();
        assertEquals("展会协助", text(publish, R.id.input_title));
        assertEquals("2", text(publish, R.id.input_people_number));
    }

    /** The count shown in the tab at the position of the applicant screen. */
    static String tabCount(Activity activity, int position) {
        // The first child of the tabs view is the strip, which holds one view per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        return ((TextView) strip.getChildAt(position).findViewById(R.id.tab_count)).getText().toString();
    }

    JSONArray applicants(int job, int tab) {
        // Reads one applicant tab straight from the server, with the tab index passed as the type.
        return StandIn.callAs(token, "/api/appJob/jobapplyList", "job_id", "" + job, "type", "" + tab, "limit", "0", "search", "").getJSONArray("data");
    }

    @Test
    public void applicantsMoveThroughTheTabsAndAreFoundBySearch() {
        int job = StandIn.recruitingJob(token, "促销导购", 3);
        // Nine seekers plus the two named ones make 11 applicants, which is the count tab 1 must
        // show.
        for (int i = 1; i <= 9; i++) StandIn.call("/debug/apply", "job_id", "" + job, "uid", "" + StandIn.seeker("同学" + i));
        int li = StandIn.seeker("李雷");
        int han = StandIn.seeker("韩梅梅");
        StandIn.call("/debug/apply", "job_id", "" + job, "uid", "" + li);
        StandIn.call("/debug/apply", "job_id", "" + job, "uid", "" + han);
        ActivityController<ApplyJobManagementListActivity> controller = Robolectric.buildActivity(ApplyJobManagementListActivity.class,
                new Intent().putExtra("INPUT_JOB_ID", "" + job)).setup();
        ApplyJobManagementListActivity activity = controller.get();
        await(() -> "11".equals(tabCount(activity, 1)));

        RecyclerView all = page(activity, 0);
        await(() -> all.getAdapter().getItemCount() == 10);
        // Typing in the search box filters the all page down to the one matching applicant;
        // clearing the box brings the full list back.
        StandIn.type(activity, R.id.search_edit, "韩");
        await(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("韩梅梅", rowTexts(all, R.id.uname).get(0));
        StandIn.type(activity, R.id.search_edit, "");

        View refresh = (View) awaitCount(activity, 0, 10).getParent();
        // Loads more (11), reloads (10), then loads more again (11). A target of 10 means a pull
        // down from 100 to 400, any other target a push up, and each step waits until no load is
        // running.
        for (int count : new int[] {11, 10, 11}) {
            rowTexts(all, R.id.uname);
            drag(refresh, count == 10 ? 100 : 400, count == 10 ? 400 : 100);
            await(() -> !Probe.loading(fragment(activity, 0)) && all.getAdapter().getItemCount() == count);
        }
        // After the repeated loads, every name must still appear exactly once.
        assertEquals(11, new java.util.HashSet<>(rowTexts(all, R.id.uname)).size());
        RecyclerView waiting = awaitCount(activity, 1, 10);
        // Hiring the applicant from the waiting tab moves them to tab 2 on the server and in that
        // tab's count.
        click(row(waiting, rowTexts(waiting, R.id.uname).indexOf("李雷")).findViewById(R.id.btn_empoy));
        await(() -> applicants(job, 2).size() == 1 && "1".equals(tabCount(activity, 2)));
        assertEquals(li, applicants(job, 2).getJSONObject(0).getIntValue("uid"));

        RecyclerView hired = awaitCount(activity, 2, 1);
        // Each step button moves the applicant on one tab: worked to tab 3, finished to tab 4. Tab
        // 6 stays empty, and the job's total_join becomes 1.
        click(row(hired, 0).findViewById(R.id.btn_worked));
        await(() -> applicants(job, 3).size() == 1);

        RecyclerView working = awaitCount(activity, 3, 1);
        click(row(working, 0).findViewById(R.id.btn_finished));
        await(() -> applicants(job, 4).size() == 1);
        assertEquals(0, applicants(job, 6).size());
        assertEquals(1, job(job).getIntValue("total_join"));

        scrollWhileReloading(controller, awaitCount(activity, 0, 10));
        // Waits until no applicant list request is in the queue, so that the count below holds
        // only the loads the search starts.
        await(() -> applicantLoads() == 0);
        StandIn.type(activity, R.id.search_edit, "李");
        int pagesShown = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page != null && page.getView() != null) pagesShown++;
        }
        // A search must start exactly one load for each page that has a view.
        assertEquals(pagesShown, applicantLoads());
    }

    /** Shows a few rows of the list, leaves and comes back (which reloads it) and scrolls before the rows arrive. */
    static void scrollWhileReloading(ActivityController<?> controller, RecyclerView list) {
        // A 480×300 size lays out only a few rows, so the 600-pixel scroll below has somewhere to
        // go.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        // Pausing and resuming reloads the list, and the scroll lands before the new rows arrive.
        controller.pause().resume();
        list.scrollBy(0, 600);
    }

    /** The applicant list requests that the app has in flight. */
    static int applicantLoads() {
        int[] loads = {0};
        // The filter counts each JobApplyListRequest and always returns false, so cancelAll only
        // walks the queue and cancels nothing.
        ZJJZQYBApp.getRequestQueue().cancelAll(request -> {
            if (request instanceof JobApplyListRequest) loads[0]++;
            return false;
        });
        return loads[0];
    }

    @Test
    public void resumeShowsTheSeekerWithTheButtonsOfItsStatus() {
        int job = StandIn.recruitingJob(token, "家教", 1);
        int uid = StandIn.seeker("王同学");
        StandIn.call("/debug/apply", "job_id", "" + job, "uid", "" + uid);
        // A job id with an application makes the screen show the buttons for a pending applicant.
        Activity resume = Robolectric.buildActivity(ResumeAndUndergoActivity.class,
                new Intent().putExtra("INPUT_PEOPLE_ID", uid).putExtra("INPUT_JOB_ID", job)).setup().get();
        await(() -> text(resume, R.id.info).startsWith("王同学"));
        assertTrue(text(resume, R.id.info).contains("北京大学"));
        assertEquals("录用", text(resume, R.id.btn_empoy));
        assertEquals("不合适", text(resume, R.id.btn_no_empoy));
        // Hiring from the resume changes the button's label and puts the seeker in tab 2 on the
        // server.
        click(resume.findViewById(R.id.btn_empoy));
        await(() -> "已上岗".equals(text(resume, R.id.btn_empoy)));
        assertEquals(1, applicants(job, 2).size());
    }

    @Test
    public void invitingASeekerIsStoredAndNoJobIsRefused() {
        int job = StandIn.recruitingJob(token, "服务员", 2);
        int uid = StandIn.seeker("刘同学");
        Activity resume = Robolectric.buildActivity(ResumeAndUndergoActivity.class,
                new Intent().putExtra("INPUT_PEOPLE_ID", uid).putExtra("INPUT_JOB_ID", 0)).setup().get();
        await(() -> "邀请兼职".equals(text(resume, R.id.btn_empoy)));
        assertEquals(View.GONE, resume.findViewById(R.id.btn_no_empoy).getVisibility());
        click(resume.findViewById(R.id.btn_empoy));
        Intent next = shadowOf(resume).getNextStartedActivity();
        assertEquals(SelectJob2InviteActivity.class.getName(), next.getComponent().getClassName());

        Activity invite = Robolectric.buildActivity(SelectJob2InviteActivity.class, next).setup().get();
        click(invite.findViewById(R.id.submit));
        // Submitting before a job is chosen is refused with a toast.
        assertEquals("请先选择职位", ShadowToast.getTextOfLatestToast());
        click(invite.findViewById(R.id.job_title));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's done button picks the company's only job, whose title then fills the row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        assertEquals("服务员", text(invite, R.id.job_title));
        StandIn.type(invite, R.id.content, "周末来吗");
        click(invite.findViewById(R.id.submit));
        // The screen finishes after the server accepts the invitation, which is then stored once
        // with the seeker's uid and the job title.
        await(invite::isFinishing);
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        JSONArray invited = StandIn.callAs(token, "/api/appJob/jobapplyinvitationList", "type", "", "limit", "0").getJSONArray("data");
        assertEquals(1, invited.size());
        assertEquals(uid, invited.getJSONObject(0).getIntValue("uid"));
        assertEquals("服务员", invited.getJSONObject(0).getString("title"));
    }
}
