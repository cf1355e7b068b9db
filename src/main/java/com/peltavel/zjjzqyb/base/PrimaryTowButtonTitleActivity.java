/*
 * Builds a page with a white toolbar and status bar, a back arrow, a two-button title and a
 * visible right "more" control. Page content goes into a scroll layout's container: onCreate adds
 * the scroll layout through the parent, and later setContentView calls from subclasses inflate
 * into it.
 */
package com.peltavel.zjjzqyb.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.ui.Toasts;

public class PrimaryTowButtonTitleActivity extends YSBaseActivity {

    /**
     * 左边标题按钮
     */
    private Button leftButton;

    /**
     * 右边标题按钮
     */
    private Button rightButton;
    private ImageView imageView;
    private RelativeLayout contentContainer;

    public PrimaryTowButtonTitleActivity() {
        leftButton = null;
        rightButton = null;
    }

    /**
     * 点击左边标题按钮
     */
    public void onLeftTitleClick() {
        // Default handler for subclasses to override; it only shows a toast.
        Toasts.showToast("点击了左边标题按钮");
    }

    /**
     * 点击右边标题按钮
     */
    public void onRightTitleClick() {
        Toasts.showToast("点击了右边标题按钮");
    }

    @Override
    public void setContentView(int layoutResID) {
        // contentContainer is null until onCreate finds it, so a layout set before then is
        // inflated but not attached.
        LayoutInflater.from(this).inflate(layoutResID,contentContainer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the parent's setContentView so the scroll layout fills the base root layout and
        // its container can be found next.
        super.setContentView(R.layout.layout_scrollview);
        contentContainer = (RelativeLayout) findViewById(R.id.scroll_content_container);
        //设置Toolbar背景图
        setToolbarBackground(R.color.white);
        //设置状态栏颜色
        setStatusBarColor(R.color.white);
        //设置标题颜色
        setTitleColor(Color.WHITE);
        //设置左边箭头
        setLeftLayoutRes(R.layout.layout_backarrow);
        //设置Title布局
        setTitleLayoutRes(R.layout.layout_title_two_buttons);
        //设置右边更多
        setRightLayoutRes(R.layout.layout_more);
        setRightVisible(true);


        // Both ids come from the two-button title layout set just above, so this lookup must
        // follow setTitleLayoutRes.
        leftButton = (Button) findViewById(R.id.left_title_btn);
        rightButton = (Button) findViewById(R.id.right_title_btn);
        leftButton.setOnClickListener(new PrimaryTowButtonTitleActivity$MyOnClickListener(this));
        rightButton.setOnClickListener(new PrimaryTowButtonTitleActivity$MyOnClickListener(this));
        imageView = (ImageView) findViewById(R.id.right_moreImageView);


    }

}
