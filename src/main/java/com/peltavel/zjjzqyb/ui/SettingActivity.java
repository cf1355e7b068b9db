/*
 * Settings screen whose handlers, reached through the injected click listeners, each open another
 * screen, open a share sheet recommending the app, or log the user out. onCreate must inflate the
 * layout before ButterKnife.inject, because the injector looks up the six row ids in that layout.
 * Logging out clears the saved login and replaces the whole task with the login screen.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.utils.Global;

public class SettingActivity extends WhiteToolbarActivity {

    private void showShareDialog() {
        // The share SDK is initialised on every call, right before the share sheet is built and
        // filled with the title, message text and links.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl("http://download.example/app.apk");
        oks.setText("我刚刚在用示例App，感觉灰常棒！据说是最靠谱的大学生兼职实习招聘神器！推荐给你试试：http://download.example/app.apk");
        oks.setUrl("http://download.example/app.apk");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://www.partner.example/");

// 启动分享GUI
        oks.show(this);
    }

    void openChangePassword() {
        startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
    }

    void recommendApp() {
        showShareDialog();
    }

    void openFeedback() {
        startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
    }

    void openCustomerService() {
        startActivity(new Intent(this, CustomerServiceActivity.class));
    }

    /**
     * The stored login is cleared first. NEW_TASK together with CLEAR_TASK then removes every
     * activity in the task, so back cannot return to a logged-in screen.
     */
    void logout() {
        Login.getInstance(Global.getAppContext()).logout();
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // This activity is also closed explicitly once the login screen has been started.
        finish();
    }

    void showAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);
    }
}
