/*
 * Home screen. onCreate sends a logged-out user to LoginActivity and stops; otherwise it wires the
 * entry rows and registers for unread-message events. Every onResume shows the push receiver's
 * unread count and reloads the index, whose answer is kept in the static indexResult and drawn
 * into the summary views. Later UncheckMessageCountEvent posts keep the message badge current.
 * Because of the early return, a logged-out pass has no views and no EventBus registration, and
 * both onResume and onDestroy allow for that.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.XGPushReceiver;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.base.PrimaryToolbarActivity;
import com.peltavel.zjjzqyb.http.request.IndexRequest;
import com.peltavel.zjjzqyb.http.response.IndexResult;
import com.peltavel.zjjzqyb.model.UncheckMessageCountEvent;
import com.peltavel.zjjzqyb.utils.ImageUtils;
import com.peltavel.zjjzqyb.utils.MyToasts;

import de.greenrobot.event.EventBus;

/**
 * 首页: the company's summary and the entries to every screen. A logged-out user goes to login.
 */
public class MainActivity extends PrimaryToolbarActivity implements View.OnClickListener {

    /**
     * The last index answer, read by the company, certification, publishing and feedback screens.
     */
    public static IndexResult indexResult;

    TextView nameView;
    ImageView avatarView;
    TextView authView;
    TextView countsView;
    TextView unreadView;
    TextView messageCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a logged-out start inflates nothing.
        if (Login.getInstance(this).isLoggedOut()) {
            openLogin();
            return;
        }
        setContentView(R.layout.activity_main);
        nameView = (TextView) findViewById(R.id.company_name);
        avatarView = (ImageView) findViewById(R.id.avatar);
        authView = (TextView) findViewById(R.id.auth_text);
        countsView = (TextView) findViewById(R.id.counts);
        unreadView = (TextView) findViewById(R.id.unread);
        messageCountView = (TextView) findViewById(R.id.message_count);
        // The certification text is tappable as well as the rows.
        int[] entries = {R.id.company_name_row, R.id.main_publish, R.id.main_jobs, R.id.main_messages, R.id.main_setting, R.id.main_pay_salary, R.id.auth_text};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this);
        }
        // Registered only on the logged-in path; onEventMainThread receives the posts on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Guarded because the logged-out path never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // openLogin has already called finish() and the views were never found, so the code below
        // would fail on null views.
        if (isFinishing()) return;
        // Shows the count held right now; later changes arrive as events.
        showMessageCount(XGPushReceiver.getUnreadCount());
        // Sent on every resume, so the summary refreshes on return from any entry screen.
        ZJJZQYBApp.getRequestQueue().add(new IndexRequest(new Response.Listener<IndexResult>() {
            @Override
            public void onResponse(IndexResult result) {
                indexResult = result;
                showIndex(result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyToasts.showError(error);
                // If the login state reads as logged out after this failure, the user is taken to
                // login; any other failure only shows a toast.
                if (Login.getInstance(MainActivity.this).isLoggedOut()) {
                    openLogin();
                }
            }
        }));
    }

    void showIndex(IndexResult result) {
        nameView.setText(result.name);
        authView.setText(result.auth_text);
        // With no avatar URL, the layout's default image stays.
        if (!TextUtils.isEmpty(result.avatar)) {
            ImageUtils.loadAvatar(result.avatar, avatarView);
        }
        // For example, jobs 3, jobsapply 5, jobssale 0 and jobsuser 2 give "兼职 3  申请 5  交易 0  用户
        // 2".
        countsView.setText("兼职 " + result.jobs + "  申请 " + result.jobsapply + "  交易 " + result.jobssale + "  用户 " + result.jobsuser);
        // Without an unread block, the view keeps its previous text.
        if (result.unread != null) {
            unreadView.setText("新申请 " + result.unread.apply_unread + "  兼职动态 " + result.unread.jobs_unread);
        }
    }

    void showMessageCount(int count) {
        // A count of zero or below hides the badge entirely rather than showing 0.
        messageCountView.setText(count > 0 ? String.valueOf(count) : "");
        messageCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(UncheckMessageCountEvent event) {
        showMessageCount(event.unread);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_name_row:
                startActivity(new Intent(this, CompanySettingActivity.class));
                break;
            case R.id.main_publish:
                Intent intent = new Intent(this, PublishJobInfoActivity.class);
                intent.putExtra("INPUT_TYPE", 0);
                startActivity(intent);
                break;
            case R.id.main_jobs:
                startActivity(new Intent(this, JobListActivity.class));
                break;
            case R.id.main_messages:
                startActivity(new Intent(this, MessageListActivity.class));
                break;
            case R.id.main_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.main_pay_salary:
                startActivity(new Intent(this, PaySalaryInfoActivity.class));
                break;
            case R.id.auth_text:
                startActivity(new Intent(this, CompanyAuthConfirmActivity.class));
                break;
            default:
                break;
        }
    }
}
