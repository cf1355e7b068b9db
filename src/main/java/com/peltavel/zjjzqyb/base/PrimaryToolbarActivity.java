/*
 * Styles the inherited toolbar with the primary color on toolbar and status bar, a white title and
 * back arrow, and hides the right container.
 */
package com.peltavel.zjjzqyb.base;

import android.graphics.Color;
import android.os.Bundle;

import com.peltavel.zjjzqyb.R;

public class PrimaryToolbarActivity extends YSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first because the setters below need the toolbar views that the parent's onCreate
        // looks up.
        super.onCreate(savedInstanceState);
        //设置Toolbar背景图
        setToolbarBackground(R.color.primary);
        //设置状态栏颜色
        setStatusBarColor(R.color.primary);
        //设置标题颜色
        setTitleColor(Color.WHITE);
        //设置左边箭头
        setLeftLayoutRes(R.layout.layout_backarrow_white);
        //隐藏右边View
        setRightVisible(false);
    }
}
