/*
 * Shows the about screen with a version line, and lets the user start an update check whose result
 * comes back through AboutActivity$1.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.umeng.update.UmengUpdateAgent;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;

/**
 * 关于我们页面
 */
public class AboutActivity extends WhiteToolbarActivity {

    TextView versionInfoView;

    /**
     * 检查更新
     */
    void checkUpdate() {
        Toasts.showInfo("正在检查更新");
        // The listener is registered before the check starts so that its result is not missed.
        UmengUpdateAgent.setUpdateListener(new AboutActivity$1(this));
        UmengUpdateAgent.forceUpdate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);
        ButterKnife.inject(this);

        // The fixed version text is formatted into the version_info string resource before being
        // shown.
        String versionInfo = getString(R.string.version_info, "1.0.0-Alpha");
        versionInfoView.setText(versionInfo);
    }
}
