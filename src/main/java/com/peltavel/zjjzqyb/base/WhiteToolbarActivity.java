/*
 * Gives a page a white toolbar and status bar, a back arrow, a title in the toolbar_title color
 * and no right control, and routes setContentView into the container of a scroll layout added at
 * onCreate.
 */
package com.peltavel.zjjzqyb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.peltavel.zjjzqyb.R;

public class WhiteToolbarActivity extends YSBaseActivity {

	private RelativeLayout contentContainer;
    @Override
    public void setContentView(int layoutResID) {
        // contentContainer is set in onCreate, so content set before then is not attached.
        LayoutInflater.from(this).inflate(layoutResID,contentContainer);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.layout_scrollview);
		contentContainer = (RelativeLayout) findViewById(R.id.scroll_content_container);
		// 设置Toolbar背景图
		setToolbarBackground(R.color.white);
		// 设置状态栏颜色
		setStatusBarColor(R.color.white);

		setLeftLayoutRes(R.layout.layout_backarrow);
		// 设置标题颜色
		setTitleColor(getResources().getColor(R.color.toolbar_title));

		setRightVisible(false);
	}

}
