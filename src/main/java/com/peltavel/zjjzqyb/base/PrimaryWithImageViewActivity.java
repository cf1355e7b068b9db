/*
 * Styles the toolbar in the primary color with a white title and back arrow and a right-side
 * image, whose picture subclasses set through setImage.
 */
package com.peltavel.zjjzqyb.base;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.peltavel.zjjzqyb.R;

public class PrimaryWithImageViewActivity extends YSBaseActivity {
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Toolbar背景图
        setToolbarBackground(R.color.primary);
        //设置状态栏颜色
        setStatusBarColor(R.color.primary);
        //设置标题颜色
        setTitleColor(Color.WHITE);
        //设置左边箭头
        setLeftLayoutRes(R.layout.layout_backarrow_white);
        //设置右边更多
        setRightLayoutRes(R.layout.layout_more);
        imageView = (ImageView) findViewById(R.id.right_moreImageView);
    }

    /**
     * Takes a drawable resource id and works only after onCreate has found imageView in the
     * layout_more view.
     */
    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

}
