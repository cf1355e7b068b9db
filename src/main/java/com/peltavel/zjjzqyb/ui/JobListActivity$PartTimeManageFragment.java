/*
 * Shows a pull-to-refresh, paged list of the user's part-time jobs, filtered by one status code,
 * with row actions that open details, applicant lists or an edit screen, or send status changes.
 * loadJobs is the only fetch path: offset 0 clears the list, and each success appends rows and
 * advances page by the rows received, so page tracks the count held. The loading flag keeps
 * fetches from overlapping, whether they come from onResume, a pull-down, a pull-up or a row's
 * status change. Rows are drawn by ViewHolder.bind through getItem, and row actions record
 * selectedPosition before acting.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.libs.widget.PullToRefreshLayout;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.JobInfoRequest;
import com.peltavel.zjjzqyb.http.request.JobListRequest;
import com.peltavel.zjjzqyb.http.request.JobStatusUpdateRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.http.response.JobInfoResult;
import com.peltavel.zjjzqyb.http.response.JobListResult;
import com.peltavel.zjjzqyb.model.JobListItem;
import com.peltavel.zjjzqyb.ui.base.BaseFragment;
import com.peltavel.zjjzqyb.utils.ImageUtils;
import com.peltavel.zjjzqyb.utils.MyToasts;

import java.util.ArrayList;
import java.util.List;

    public class JobListActivity$PartTimeManageFragment extends BaseFragment {

        /**
         * Filled in by ButterKnife.inject in onCreateView, so these views are null until that has
         * run.
         */
        PullToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        LinearLayout emptyView;

        /**
         * Rows loaded so far: created in onCreate, cleared by loadJobs(0) and appended to by each
         * successful response.
         */
        List<JobListItem> items = null;
        /**
         * Offset for the next load-more request, equal to the rows received since the last reset,
         * e.g. 20 and then 35 after pages of 20 and 15.
         */
        int page = 0;
        /**
         * True while a list request is in flight; loadJobs returns at once while it is set, and
         * both response callbacks clear it.
         */
        boolean loading = false;
        LinearLayoutManager layoutManager;
        /**
         * Status filter code sent with each list request; set by setShowType, kept across
         * recreation under "ShowType", 0 by default.
         */
        private int showType = 0;
        /**
         * Adapter position of the row last acted on; each row action sets it, except
         * requestOnline, which resets it to 0.
         */
        int selectedPosition = 0;

        /**
         * Reads straight from items, so every change to items needs a matching notify call, which
         * loadJobs makes.
         */
        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_time_job_manage_list_item, parent, false);
                return new ViewHolder(JobListActivity$PartTimeManageFragment.this, JobListActivity$PartTimeManageFragment.this, view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                ((ViewHolder) viewHolder).bind(position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };

        /**
         * Read once, when the fragment object is built, from the activity's static instance; it
         * may be null, which openJobDetail checks.
         */
        JobListActivity activity = JobListActivity.instance;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            items = new ArrayList<>();
            page = 0;
            loading = false;
            // Restores the filter saved in onSaveInstanceState; with no saved state, the current
            // value stands.
            if (savedInstanceState != null) {
                showType = savedInstanceState.getInt("ShowType");
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_part_time_job_list, container, false);
            // Injection must come before any use of refreshLayout, recyclerView or emptyView
            // below.
            ButterKnife.inject(JobListActivity$PartTimeManageFragment.this, view);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            refreshLayout.setPullable(new PullToRefreshLayout.Pullable() {
                @Override
                public boolean canPullDown() {
                    // Pull-down is allowed on an empty list, or when row 0 is laid out with its
                    // top not above the list's top edge; a partly scrolled first row has a
                    // negative top and blocks it.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (items.size() == 0) return true;
                    if (position != 0) return false;
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                    if (viewHolder == null) return false;
                    return viewHolder.itemView.getTop() >= 0;
                }

                @Override
                public boolean canPullUp() {
                    // findLastVisibleItemPosition gives -1 when nothing is shown, which equals
                    // items.size() - 1 for an empty list, so pull-up is allowed then; otherwise
                    // only when the last row is visible.
                    int position = layoutManager.findLastVisibleItemPosition();
                    return position == items.size() - 1;
                }
            });
            refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                    // Pull-down restarts from offset 0, while pull-up continues from the number of
                    // rows already held.
                    loadJobs(0);
                }

                @Override
                public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                    loadJobs(page);
                }
            });

            return view;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt("ShowType", showType);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reloads from scratch on every resume, so changes made on screens opened from a row
            // appear on return.
            loadJobs(0);
        }

        private void loadJobs(final int offset) {
            // A call made while another runs is dropped, not queued; its spinner is finished by
            // the running request's callbacks, which finish both the refresh and the load-more
            // indicators.
            if (loading) return;
            loading = true;
            // A refresh empties the list and tells the adapter before sending, so old rows vanish
            // at once, and resets page so later load-more requests count from 0.
            if (offset == 0) {
                items.clear();
                page = 0;
                adapter.notifyDataSetChanged();
            }
            JobListRequest request = new JobListRequest(showType, offset, new Response.Listener<JobListResult>() {
                @Override
                public void onResponse(final JobListResult newResult) {
                    // Insertion is reported at offset, which equals the prior row count: 0 after a
                    // refresh, page for a load-more. E.g. with 20 held and 10 arriving, rows 20 to
                    // 29 are inserted and page becomes 30.
                    items.addAll(newResult.data);
                    if (newResult.data.size() > 0) {
                        adapter.notifyItemRangeInserted(offset, newResult.data.size());
                        page += newResult.data.size();
                    }
                    // Both indicators are finished because this one callback serves refresh and
                    // load-more alike.
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    loading = false;
                    updateEmptyView();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Rows already shown stay and page is unchanged, so the next load-more retries
                    // the same offset.
                    MyToasts.showError(error);
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    loading = false;
                    updateEmptyView();
                }
            });
            ZJJZQYBApp.getRequestQueue().add(request);
        }

        public void setShowType(JobListActivity$ShowType showType) {
            // Maps each enum constant to the status code sent to the server; Refused becomes 2 and
            // Recruiting 3, so the codes do not follow enum order. The new code takes effect on
            // the next loadJobs call.
            switch (showType) {
                case All:
                    this.showType = 0;
                    break;
                case Auditing:
                    this.showType = 1;
                    break;
                case Recruiting:
                    this.showType = 3;
                    break;
                case Full:
                    this.showType = 4;
                    break;
                case DownLine:
                    this.showType = 5;
                    break;
                case Refused:
                    this.showType = 2;
                    break;
                default:
                    break;
            }
        }

        /**
         * Run after every response so the empty placeholder matches items.
         */
        final void updateEmptyView() {
            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

        /**
         * Row holder whose views are bound by ButterKnife; the action methods below act on the
         * item and position from the latest bind.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            ImageView pictureView;
            TextView titleView;
            TextView salaryView;
            TextView salaryUnitView;
            TextView joinCountView;
            TextView districtView;
            TextView statusView;
            TextView badgeView;
            Button actionButton;
            Button detailButton;
            Button withdrawButton;
            Button cancelButton;
            Button reapplyButton;


            /**
             * Replaced on every bind, since holders are recycled across rows.
             */
            JobListItem item;
            /**
             * fragment is used for navigation and state writes, owner for reading items; the
             * adapter passes the same fragment as both.
             */
            final JobListActivity$PartTimeManageFragment fragment;
            private int position = 0;
            JobListActivity$PartTimeManageFragment owner;

            public ViewHolder(JobListActivity$PartTimeManageFragment fragment, JobListActivity$PartTimeManageFragment owner, View view) {
                super(view);
                this.fragment = fragment;
                // bind the item's views
                ButterKnife.inject(ViewHolder.this, view);
                this.owner = owner;
            }

            public void bind(int position) {
                this.position = position;
                this.item = owner.getItem(position);
                ImageUtils.loadImage(item.pic, pictureView, 60);
                titleView.setText(item.title);
                salaryView.setText("￥" + item.salary);
                salaryUnitView.setText(item.salary_unit_text);
                // Shows hired against wanted people, e.g. 3 of 10 as "已招3/10人".
                joinCountView.setText("已招" + item.total_join + "/" + item.people_num + "人");
                districtView.setText(item.district_name);


                // The pending-applicant count arrives as text: null or non-numeric text counts as
                // 0 and hides the badge, a value above 99 shows "99+" (e.g. "150"), and any other
                // positive value shows the received text.
                int count = 0;
                if (item.total_apply_wait_check != null) {
                    try {
                        count = Integer.parseInt(item.total_apply_wait_check.trim());
                    } catch (Exception e) {
                        count = 0;
                    }
                }
                if (count > 99) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setText("99+");
                } else if (count <= 0) {
                    badgeView.setVisibility(View.GONE);
                } else {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setText(String.valueOf(item.total_apply_wait_check));
                }

                // Each known status sets the label, background and every button state, because a
                // recycled holder keeps the previous row's settings; any other status code leaves
                // them as the last bind set them.
                switch (item.job_status) {
                    case 1:
                        statusView.setText("审核中");
                        statusView.setBackgroundResource(R.drawable.job_status_wait_background);
                        actionButton.setEnabled(false);
                        detailButton.setEnabled(true);
                        withdrawButton.setEnabled(false);
                        cancelButton.setEnabled(false);
                        reapplyButton.setVisibility(View.GONE);
                        detailButton.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        statusView.setText("不通过");
                        statusView.setBackgroundResource(R.drawable.job_status_wait_background);
                        actionButton.setEnabled(false);
                        detailButton.setEnabled(false);
                        withdrawButton.setEnabled(true);
                        cancelButton.setEnabled(false);
                        reapplyButton.setVisibility(View.GONE);
                        detailButton.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        statusView.setText("招聘中");
                        statusView.setBackgroundResource(R.drawable.job_status_wait_background);
                        actionButton.setEnabled(true);
                        detailButton.setEnabled(true);
                        withdrawButton.setEnabled(true);
                        cancelButton.setEnabled(true);
                        reapplyButton.setVisibility(View.GONE);
                        detailButton.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        statusView.setText("已招满");
                        statusView.setBackgroundResource(R.drawable.job_status_over_background);
                        actionButton.setEnabled(true);
                        detailButton.setEnabled(true);
                        withdrawButton.setEnabled(false);
                        cancelButton.setEnabled(false);
                        reapplyButton.setVisibility(View.GONE);
                        detailButton.setVisibility(View.VISIBLE);
                        break;
                    //5：已下线，
                    case 5:
                        statusView.setText("已下线");
                        statusView.setBackgroundResource(R.drawable.job_status_over_background);
                        actionButton.setEnabled(true);
                        detailButton.setEnabled(false);
                        withdrawButton.setEnabled(false);
                        cancelButton.setEnabled(false);
                        // Status 5 is the only case that shows the reapply button and hides the
                        // detail button.
                        reapplyButton.setVisibility(View.VISIBLE);
                        detailButton.setVisibility(View.GONE);
                        break;
                    case 6:
                        statusView.setText("申请下线中");
                        statusView.setBackgroundResource(R.drawable.job_status_wait_background);
                        actionButton.setEnabled(true);
                        detailButton.setEnabled(false);
                        withdrawButton.setEnabled(false);
                        cancelButton.setEnabled(false);
                        reapplyButton.setVisibility(View.GONE);
                        detailButton.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            void openJobDetail() {
                // The detail screen opens only if the captured activity exists, and receives the
                // job id as "job_id".
                fragment.selectedPosition = this.position;
                if (fragment.activity != null) {
                    Intent intent = new Intent(fragment.activity, JobDetailActivity.class);
                    intent.putExtra("job_id", item.id);
                    fragment.startActivity(intent);
                }
            }

            //申请下线
            void showOfflineDialog() {
                fragment.selectedPosition = this.position;
                // The status change is sent only when the positive button is pressed; the negative
                // button just closes the dialog.
                new AlertDialog.Builder(fragment.getActivity())
                        .setMessage("确定要申请下线，点击申请下线后不能撤销，只有下线审核成功之后才可点击恢复上线")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestOffline();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            void openApplyList() {
                fragment.selectedPosition = this.position;
                Intent intent = new Intent(fragment.getActivity(), ApplyJobManagementListActivity.class);
                // The id is turned into a String for this extra.
                intent.putExtra("INPUT_JOB_ID", item.id + "");
                fragment.startActivity(intent);
            }

            void requestJobInfo() {
                fragment.selectedPosition = this.position;
                JobInfoRequest request = new JobInfoRequest(item.id, new Response.Listener<JobInfoResult>() {
                    @Override
                    public void onResponse(JobInfoResult result) {
                        // The fetched job is handed over through a static field, which must be set
                        // before the edit screen starts, with INPUT_TYPE set to 1.
                        PublishJobInfoActivity.jobInfo = result;
                        Intent intent = new Intent(fragment.getActivity(), PublishJobInfoActivity.class);
                        intent.putExtra("INPUT_TYPE", 1);
                        fragment.startActivity(intent);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure only the error is shown and no screen opens.
                        MyToasts.showError(error);
                    }
                });
                ZJJZQYBApp.getRequestQueue().add(request);
            }

            //恢复上线
            void requestOnline() {
                // Resets selectedPosition to 0 instead of this row's position, then sends status 1
                // for this job; success reloads the list from offset 0.
                fragment.selectedPosition = 0;
                JobStatusUpdateRequest request = new JobStatusUpdateRequest(item.id, 1, new Response.Listener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        Toasts.showText("刷新成功");
                        fragment.loadJobs(0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyToasts.showError(error);
                    }
                });
                ZJJZQYBApp.getRequestQueue().add(request);
            }

            void requestOffline() {
                fragment.selectedPosition = this.position;
                // Sends status 2 for this job; success reloads from offset 0, which clears and
                // refetches every row so the new status shows.
                JobStatusUpdateRequest request = new JobStatusUpdateRequest(item.id, 2, new Response.Listener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        fragment.loadJobs(0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyToasts.showError(error);
                    }
                });
                ZJJZQYBApp.getRequestQueue().add(request);
            }

        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to items.size() - 1; the adapter only asks
         * for positions below getItemCount, which is items.size().
         */
        public JobListItem getItem(int position) {
            return items.get(position);
        }
    }
