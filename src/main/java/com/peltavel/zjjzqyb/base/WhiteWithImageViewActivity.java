/*
 * Gives a page a white toolbar and status bar, a back arrow and a right-side image set through
 * setImage, and puts subclass content inside a scroll layout's container.
 */
package com.peltavel.zjjzqyb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltavel.zjjzqyb.R;

public class WhiteWithImageViewActivity extends YSBaseActivity {
    private ImageView imageView;
	private RelativeLayout contentContainer;

	@Override
	public void setContentView(int layoutResID) {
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

        setRightLayoutRes(R.layout.layout_done);
        // 设置标题颜色
        setTitleColor(getResources().getColor(R.color.toolbar_title));

        // setRightLayoutRes clears the container first, so this layout_more view replaces the done
        // layout added above and is where the image view is found.
        setRightLayoutRes(R.layout.layout_more);
        imageView = (ImageView) findViewById(R.id.right_moreImageView);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }
    
}
