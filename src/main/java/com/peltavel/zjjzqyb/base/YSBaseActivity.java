/*
 * Builds a shared page frame: a toolbar split into left, title and right containers, above a root
 * layout that receives each page's content. onCreate inflates the frame, fills the containers with
 * default layouts and wires the left and right containers to onLeftClick and onRightClick, which
 * subclasses may override. The setters swap container contents or colors using views found in
 * onCreate, so they work only after super.onCreate has run.
 */
package com.peltavel.zjjzqyb.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.ui.Toasts;

public class YSBaseActivity extends BaseActivity {

    protected Toolbar toolbar;

    /**
     * 根布局
     */
    private RelativeLayout rootLayout;

    /**
     * 左边布局
     */
    private LinearLayout leftContainer;

    /**
     * 标题布局
     */
    private LinearLayout titleContainer;

    /**
     * 右边布局
     */
    private LinearLayout rightContainer;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * Created in onCreate and used by every inflating method, including the setContentView
     * override.
     */
    private LayoutInflater inflater;

    /**
     * 设置状态栏颜色
     *
     * @param activity   activity
     * @param statusColor 状态栏颜色
     */
    private static void applyStatusBarColor(Activity activity, int statusColor) {
        // Below KitKat the translucent flag is not set and no padding is added; only the tint
        // manager calls run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(statusColor);
        // The translucent bar lies over the window's top, so the page starts below the tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.findViewById(android.R.id.content).setPadding(0, tintManager.getConfig().getPixelInsetTop(false), 0, 0);
        }
    }


    /**
     * Sets or clears the translucent status bit in the window flags and leaves the other bits as
     * they are; applyStatusBarColor only passes true.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlag(Activity activity, boolean flag) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (flag) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色资源
     */
    public void setStatusBarColor(int color) {
        // The argument is a color resource id resolved here, unlike setTitleColor, which takes a
        // color value; each call builds a new tint manager.
        applyStatusBarColor(this, getResources().getColor(color));
    }

    /**
     * 点击左边导航按钮
     */
    public void onLeftClick() {
        // Default for the left container: closes the page.
        finish();
    }

    /**
     * 点击更多按钮
     */
    public void onRightClick() {
        Toasts.showToast("点击了更多");
    }

    /**
     * Built when the instance is constructed and shared by both containers, which it tells apart
     * by view id.
     */
    private YSBaseActivity$MyOnClickListener clickListener = new YSBaseActivity$MyOnClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局文件
        super.setContentView(R.layout.layout_base_non_translucent);
        inflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        leftContainer = (LinearLayout) findViewById(R.id.toolbar_left_container);
        titleContainer = (LinearLayout) findViewById(R.id.toolbar_title_container);
        rightContainer = (LinearLayout) findViewById(R.id.toolbar_right_container);
        leftContainer.setOnClickListener(clickListener);
        rightContainer.setOnClickListener(clickListener);
        setSupportActionBar(toolbar);
        // Default contents; subclasses replace them after super.onCreate returns.
        setLeftLayoutRes(R.layout.layout_backarrow);
        setRightLayoutRes(R.layout.layout_done);
        setTitleLayoutRes(R.layout.layout_title);
        // titleView is looked up once, from layout_title; the title setters keep writing to this
        // view even if setTitleLayoutRes later swaps the title content.
        titleView = (TextView) titleContainer.findViewById(R.id.toolbar_title_tv);
        setTitle(getTitle().toString());
    }


    @Override
    public void setContentView(int layoutResID) {
        // Page layouts are added into rootLayout, so the toolbar frame stays in place; this needs
        // onCreate to have run.
        inflater.inflate(layoutResID, rootLayout);
    }

    /**
     * 设置左边按钮
     *
     * @param view 左边按钮布局
     */
    public void setLeftView(View view) {
        leftContainer.removeAllViews();
        leftContainer.addView(view);
    }

    /**
     * 设置中间标题
     *
     * @param view 标题布局
     */
    public void setTitleView(View view) {
        titleContainer.removeAllViews();
        titleContainer.addView(view);
    }

    /**
     * 设置右边按钮
     *
     * @param view 右边按钮布局
     */
    public void setRightView(View view) {
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }

    /**
     * 设置右边按钮是否可见
     *
     * @param visible 可见
     */
    public void setRightVisible(boolean visible) {
        // Exactly one branch runs; GONE also frees the container's space in the toolbar.
        if (visible) {
            rightContainer.setVisibility(View.VISIBLE);
        }
        if (!visible) {
            rightContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左边按钮LayoutRes
     *
     * @param layoutRes 左边按钮LayoutRes
     */
    public void setLeftLayoutRes(int layoutRes) {
        // Inflating with attachToRoot false gives the view the container's layout params without
        // adding it, so it is added once, after the old children are cleared.
        View view = inflater.inflate(layoutRes, leftContainer, false);
        leftContainer.removeAllViews();
        leftContainer.addView(view);
    }

    @Override
    public void setTitle(int titleId) {
        // Both setTitle overrides write only to titleView and do not call the superclass.
        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * 设置标题
     *
     * @param layoutRes 标题LayoutRes
     */
    public void setTitleLayoutRes(int layoutRes) {
        View view = inflater.inflate(layoutRes, titleContainer, false);
        titleContainer.removeAllViews();
        titleContainer.addView(view);
    }


    /**
     * 设置右边按钮LayoutRes
     *
     * @param layoutRes 右边按钮LayoutRes
     */
    public void setRightLayoutRes(int layoutRes) {
        View view = inflater.inflate(layoutRes, rightContainer, false);
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }

    /**
     * 设置标题文字颜色
     *
     * @param color 标题文字颜色
     */
    @Override
    public void setTitleColor(int color) {
        // Takes a color value, not a resource id.
        titleView.setTextColor(color);

    }

    /**
     * 设置Toolbar背景图
     *
     * @param res 背景图
     */
    public void setToolbarBackground(int res) {
        toolbar.setBackgroundResource(res);
    }

}
