/*
 * Supplies the seven tabs of the applicant screen, and getItem delegates page creation to the
 * activity's createTabFragment. getPageTitle labels tab 0 as 全部 (all). Tabs 1 to 6 get a status
 * name, a semicolon and the matching count field, read at call time; for example, hireCount 3
 * gives 待录用;3. Any other position falls back to 全部.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class ApplyJobManagementListActivity$CustomerOrderListPagerAdapter extends FragmentStatePagerAdapter {
    final ApplyJobManagementListActivity activity;

    public ApplyJobManagementListActivity$CustomerOrderListPagerAdapter(ApplyJobManagementListActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return this.activity.createTabFragment(position);
    }

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "全部";
            case 1:
                return "待录用;" + activity.hireCount;
            case 2:
                return "待上岗;" + activity.workCount;
            case 3:
                return "待完工;" + activity.finishingCount;
            case 4:
                return "已完工;" + activity.finishedCount;
            case 5:
                return "未完成;" + activity.unfinishedCount;
            case 6:
                return "不合适;" + activity.unsuitableCount;
            default:
                return "全部";
        }
    }
}
