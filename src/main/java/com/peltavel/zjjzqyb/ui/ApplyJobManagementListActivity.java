/*
 * Shows a job's applicants in a ViewPager, with one list fragment per tab and a count strip above
 * it. onCreate reads the job id, connects the pager to a CountSlidingTabLayout and asks the server
 * for the unread count of each state. refreshList repeats that request and reloads every list
 * fragment the fragment manager holds. The static instance points to the most recently created
 * activity.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.http.request.JobApplyStatusRequest;
import com.peltavel.zjjzqyb.http.response.JobApplyStatusResult;
import com.peltavel.zjjzqyb.ui.widget.CountSlidingTabLayout;
import com.peltavel.zjjzqyb.utils.MyToasts;

/**
 * 求职管理: the applicants of one job, one tab per application state, with a search box.
 */
public class ApplyJobManagementListActivity extends WhiteToolbarActivity {
    /**
     * Assigned in onCreate before super.onCreate, so it is already set while the base class
     * creates the screen.
     */
    public static ApplyJobManagementListActivity instance;

    /** The job id, read from INPUT_JOB_ID as a String. */
    String userId;
    EditText searchEdit;
    View filterView;
    ViewPager viewPager;
    CountSlidingTabLayout tabs;
    /**
     * Filled from the counts reply: hireCount from resuming, workCount from empoying,
     * finishingCount from doing, finishedCount from finish, unfinishedCount from unfinished and
     * unsuitableCount from inconformity.
     */
    int hireCount;
    int workCount;
    int finishingCount;
    int finishedCount;
    int unfinishedCount;
    int unsuitableCount;

    /** Builds the fragment of a tab: tab n lists the applications in state n, tab 0 all. */
    Fragment createTabFragment(int position) {
        ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment = new ApplyJobManagementListActivity$ApplyJobManagementListFragment();
        fragment.setJobType(position);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_job_management_list);
        userId = getIntent().getStringExtra("INPUT_JOB_ID");
        searchEdit = (EditText) findViewById(R.id.search_edit);
        filterView = findViewById(R.id.filter);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter gets the support fragment manager, the same manager refreshList later
        // searches for list fragments.
        viewPager.setAdapter(new ApplyJobManagementListActivity$CustomerOrderListPagerAdapter(this, getSupportFragmentManager()));
        tabs = (CountSlidingTabLayout) findViewById(R.id.tabs);
        // The layout, title view and count view ids used for each tab.
        tabs.setTabViewIds(R.layout.item_count_tab, R.id.tab_title, R.id.tab_count);
        tabs.setViewPager(viewPager);
        // The counts are fetched once here.
        loadCounts();
    }

    /** Reloads the counts and the list of every tab that is built. */
    public void refreshList() {
        loadCounts();
        // Only the fragments the manager currently holds are reloaded; tabs the pager has not
        // built get no call.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ApplyJobManagementListActivity$ApplyJobManagementListFragment) {
                ((ApplyJobManagementListActivity$ApplyJobManagementListFragment) fragment).loadData(0);
            }
        }
    }

    void loadCounts() {
        ZJJZQYBApp.getRequestQueue().add(new JobApplyStatusRequest(userId, new Response.Listener<JobApplyStatusResult>() {
            @Override
            public void onResponse(JobApplyStatusResult result) {
                // A reply without unread keeps the previous counts and tabs.
                if (result.unread == null) return;
                hireCount = result.unread.resuming;
                workCount = result.unread.empoying;
                finishingCount = result.unread.doing;
                finishedCount = result.unread.finish;
                unfinishedCount = result.unread.unfinished;
                unsuitableCount = result.unread.inconformity;
                // The pager is attached again only after all six counts are stored, so the tab
                // strip is set up anew after they change.
                tabs.setViewPager(viewPager);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure, the counts keep their last values.
                MyToasts.showError(error);
            }
        }));
    }
}
