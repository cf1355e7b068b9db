/*
 * One tab page of the applicant-management screen: a paged, searchable RecyclerView of applicants
 * for one jobType. loadData builds a JobApplyListRequest from the activity's user id, jobType,
 * page and current search text, and queues it. A call with page 0 first empties the list, and the
 * loading flag turns overlapping calls into no-ops. The page reloads from page 0 in onCreateView
 * and again on every onResume.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.JobApplyListRequest;
import com.peltavel.zjjzqyb.model.JobApplyListItem;
import com.peltavel.zjjzqyb.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

// 职位管理
public class ApplyJobManagementListActivity$ApplyJobManagementListFragment extends BaseFragment {
    /**
     * Set by setJobType before use. onCreate restores it from the "JobType" saved-state key, which
     * overrides any earlier setJobType value.
     */
    private int jobType = 0;
    List<JobApplyListItem> items = null;
    int page = 0;
    /**
     * While true, loadData returns at once. For example, onResume's loadData(0) right after the
     * one in onCreateView is dropped if the first request is still outstanding.
     */
    boolean loading = false;
    int total = 0;
    int selectedPosition = 0;

    RecyclerView recyclerView;

    RecyclerView.Adapter adapter = new ApplyJobManagementListActivity$ApplyJobManagementListFragment$7(this);
    /** Watches the activity's shared search field while this page has a view. */
    final TextWatcher searchWatcher = new ApplyJobManagementListActivity$ApplyJobManagementListFragment$2(this);
    LinearLayoutManager layoutManager;

    LinearLayout emptyView;

    PullToRefreshLayout refreshLayout;

    /**
     * Read from the static instance once, when the fragment object is constructed, and never
     * looked up again.
     */
    ApplyJobManagementListActivity activity = ApplyJobManagementListActivity.instance;

    final void updateEmptyView() {
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    void loadData(int page) {
        if (loading) {
            return;
        }

        loading = true;
        final String text = activity.searchEdit.getText().toString();
        try {
            // Page 0 resets page and clears items before the request. It notifies the adapter so
            // rows don't index past the cleared list.
            if (page == 0) {
                items.clear();
                this.page = 0;
                adapter.notifyDataSetChanged();
            }

            JobApplyListRequest request = new JobApplyListRequest(activity.userId, jobType, page, text,
                    new ApplyJobManagementListActivity$ApplyJobManagementListFragment$5(this),
                    new ApplyJobManagementListActivity$ApplyJobManagementListFragment$6(this));

            ZJJZQYBApp.getRequestQueue().add(request);
        }
        catch (Exception e) {
            // This catch path clears loading itself, ends the pull-to-refresh and updates the
            // empty view.
            e.printStackTrace();
            ApplyJobManagementListActivity$ApplyJobManagementListFragment.this.loading = false;
            refreshLayout.refreshFinish(1);
            updateEmptyView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_job_list, container, false);
        // Views are injected before loadData because its error path touches refreshLayout and
        // emptyView.
        ButterKnife.inject(this, view);

        loadData(0);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$1(this));
        activity.searchEdit.addTextChangedListener(searchWatcher);

        activity.filterView.setVisibility(View.GONE);

        refreshLayout.setPullable(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$3(this));
        refreshLayout.setOnRefreshListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$4(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the watcher here keeps destroyed pages from reacting to the shared search
        // field.
        activity.searchEdit.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    public void setJobType(int type) { this.jobType = type; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
        page = 0;
        loading = false;
        total = 0;

        if (savedInstanceState != null) {
            this.jobType = savedInstanceState.getInt("JobType");
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items. Rows call it from bind.
     */
    public JobApplyListItem getItem(int position) { return items.get(position); }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("JobType", jobType);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(0);
    }
}
