/*
 * Checks the app's custom widgets on a bare Activity, without the server. Each test builds one
 * widget in code and drives it with clicks, raw touch events or the main looper's clock. It then
 * checks what the widget's listener heard or what the widget shows.
 */
package com.peltavel.zjjzqyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;

import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.libs.widget.SendVerifyCodeButton;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.widget.CountSlidingTabLayout;
import com.peltavel.zjjzqyb.ui.widget.ysdatepicker.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void datePickerTogglesDaysOnlyInMultipleMode() {
        DatePicker picker = new DatePicker(activity);
        final List<List<String>> told = new ArrayList<>();
        picker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(List<String> date) {
                told.add(date);
            }
        });
        // 2026-03-05 starts out chosen; setDate then shows March 2026, the month that all these
        // dates lie in.
        picker.initAlreadyChoiseDate(Arrays.asList("2026-03-05"));
        picker.setDate(2026, 3);
        StandIn.day(picker, "2026-03-09").performClick();
        // Outside multiple mode, a tap on a day reports nothing.
        assertTrue(told.isEmpty());
        picker.setMode(DPMode.MULTIPLE);
        // The first tap in multiple mode also reports a list (told.get(0)), but that list is not
        // checked.
        StandIn.day(picker, "2026-03-09").performClick();
        StandIn.day(picker, "2026-03-01").performClick();
        // The reported list holds the chosen days sorted by date, including the day chosen at the
        // start: 01, 05, 09 after tapping 09 and then 01.
        assertEquals(Arrays.asList("2026-03-01", "2026-03-05", "2026-03-09"), told.get(1));
        // Tapping a chosen day removes it again, and the listener hears the days that remain.
        StandIn.day(picker, "2026-03-05").performClick();
        assertEquals(Arrays.asList("2026-03-01", "2026-03-09"), told.get(2));
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        final PullToRefreshLayout layout = new PullToRefreshLayout(activity, null);
        layout.addView(new FrameLayout(activity));
        final List<String> calls = new ArrayList<>();
        layout.setPullable(new PullToRefreshLayout.Pullable() {
            @Override
            public boolean canPullDown() {
                return true;
            }

            @Override
            public boolean canPullUp() {
                return true;
            }
        });
        layout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                calls.add("load");
            }
        });
        // A 400 px drag down (from 500 to 900) starts a refresh.
        drag(layout, 500, 900);
        // A 50 px drag up (from 900 to 850) leaves calls unchanged, so it loads nothing.
        drag(layout, 900, 850);
        assertEquals(Arrays.asList("refresh"), calls);
        // A 600 px drag up (from 900 to 300) loads more.
        drag(layout, 900, 300);
        assertEquals(Arrays.asList("refresh", "load"), calls);
    }

    /**
     * Feeds down, move and up events straight to onTouchEvent at x = 10, ten milliseconds apart,
     * skipping dispatch and any parent's interception.
     */
    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, to, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void verifyCodeButtonCountsDownAndResets() {
        SendVerifyCodeButton button = new SendVerifyCodeButton(activity, null);
        button.performClick();
        // The click starts the countdown and disables the button.
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds later the text shows 50, so the countdown starts at 60 and drops by one each
        // second.
        assertEquals(activity.getString(R.string.send_verify_code_count_down, 50), button.getText().toString());
        // reset enables the button and shows the resend text at once.
        button.reset();
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.resend_verify_code), button.getText().toString());
        // Another minute changes nothing, so reset also stopped the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(activity.getString(R.string.resend_verify_code), button.getText().toString());
    }

    @Test
    public void defaultTabsShowTheirTitlesWithOrWithoutACount() {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles carry an optional count after a semicolon: "待录用;0" has a count of 0, and
                // "全部" has none.
                return new String[] {"全部", "待录用;0", "待上岗;2"}[position];
            }
        });
        CountSlidingTabLayout tabs = new CountSlidingTabLayout(activity);
        tabs.setViewPager(pager);
        // The tab views sit in the layout's first child, one for each page.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            // A tab with a count of 0 stays visible like the others.
            assertEquals(View.VISIBLE, strip.getChildAt(i).getVisibility());
        }
        // The tab's text is the part of the title before the semicolon; the count is not part of
        // it.
        assertEquals("待录用", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("待上岗", ((TextView) strip.getChildAt(2)).getText().toString());
    }
}
