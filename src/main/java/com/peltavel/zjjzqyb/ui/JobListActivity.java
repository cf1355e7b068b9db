/*
 * Builds the job management screen: a ViewPager with one page per status title, each page a
 * JobListActivity$PartTimeManageFragment given the JobListActivity$ShowType at the same position,
 * and a CountSlidingTabLayout whose tabs carry a title view and a count view. The static instance
 * is assigned first so the fragments can read it whenever they are created.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.ui.widget.CountSlidingTabLayout;

/**
 * 兼职管理: one tab of the company's jobs per status.
 */
public class JobListActivity extends WhiteToolbarActivity {
    /**
     * Page order. The constants of JobListActivity$ShowType must come in this same order and be at
     * least as many, because page n takes values()[n].
     */
    static final String[] TITLES = {"全部", "审核中", "招聘中", "已招满", "已下线", "不通过"};

    /** Set before the fragments are built: each reads it when it is made. */
    public static JobListActivity instance;

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, which is where a recreated activity's saved fragments
        // are restored, so those fragments also find it set.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_list);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only for a page that the FragmentManager holds no fragment for yet.
                JobListActivity$PartTimeManageFragment fragment = new JobListActivity$PartTimeManageFragment();
                fragment.setShowType(JobListActivity$ShowType.values()[position]);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        CountSlidingTabLayout tabs = (CountSlidingTabLayout) findViewById(R.id.tabs);
        tabs.setTabViewIds(R.layout.item_count_tab, R.id.tab_title, R.id.tab_count);
        tabs.setViewPager(viewPager);
    }
}
