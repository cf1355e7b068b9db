/*
 * Gives a page a white toolbar and status bar with a back arrow and a right-side done label, both
 * text colors taken from toolbar_title, and puts content set by subclasses inside a scroll
 * layout's container.
 */
package com.peltavel.zjjzqyb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltavel.zjjzqyb.R;

public class WhiteWithButtonActivity extends YSBaseActivity {
	private RelativeLayout contentContainer;

	@Override
	public void setContentView(int layoutResID) {
		LayoutInflater.from(this).inflate(layoutResID,contentContainer);
	}

	private TextView doneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Calls the parent's setContentView, not this override, because contentContainer is still
		// null here.
		super.setContentView(R.layout.layout_scrollview);
		contentContainer = (RelativeLayout) findViewById(R.id.scroll_content_container);
        // 设置Toolbar背景图
        setToolbarBackground(R.color.white);
        // 设置状态栏颜色
        setStatusBarColor(R.color.white);

        setLeftLayoutRes(R.layout.layout_backarrow);

        setRightLayoutRes(R.layout.layout_done);
        // 设置标题颜色
        setTitleColor(getResources().getColor(R.color.toolbar_title));
        doneText = (TextView) findViewById(R.id.toolbar_done_textview);
        doneText.setText("完成");
        doneText.setTextColor(getResources().getColor(R.color.toolbar_title));
    }
    
}
