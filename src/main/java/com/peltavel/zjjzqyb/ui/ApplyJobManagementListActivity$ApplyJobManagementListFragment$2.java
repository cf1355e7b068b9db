/*
 * Reloads the fragment's list from offset 0 after every edit of the search text.
 */
package com.peltavel.zjjzqyb.ui;

import android.text.Editable;

import com.peltavel.zjjzqyb.adapter.TextWatcherAdapter;

/**
 * A new search text reloads the tab from the first row.
 */
class ApplyJobManagementListActivity$ApplyJobManagementListFragment$2 extends TextWatcherAdapter {
    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    ApplyJobManagementListActivity$ApplyJobManagementListFragment$2(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on each keystroke, so typing five letters sends five loadData(0) calls.
        fragment.loadData(0);
    }
}
