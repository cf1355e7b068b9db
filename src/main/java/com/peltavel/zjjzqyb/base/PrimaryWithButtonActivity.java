/*
 * Styles the toolbar in the primary color with a white title and back arrow and a right-side done
 * label, whose text subclasses can change through setActionText.
 */
package com.peltavel.zjjzqyb.base;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.peltavel.zjjzqyb.R;

public class PrimaryWithButtonActivity extends YSBaseActivity {

    private TextView doneText;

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
        //设置右边完成按钮
        setRightLayoutRes(R.layout.layout_done);
        // Looked up after setRightLayoutRes, since the label lives in the layout_done view just
        // added.
        doneText = (TextView) findViewById(R.id.toolbar_done_textview);
        doneText.setText("完成");
        doneText.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Works only after onCreate, when doneText has been found.
     */
    public void setActionText(String text) {
        doneText.setText(text);
    }

}
