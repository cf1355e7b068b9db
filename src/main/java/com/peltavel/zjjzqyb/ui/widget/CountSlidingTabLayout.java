package com.peltavel.zjjzqyb.ui.widget;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your {@link Activity} or
 * {@link Fragment} call {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is
 * being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to provide an array of
 * colors via {@link #setSelectedIndicatorColors(int...)} and
 * {@link #setDividerColors(int...)}. The
 * alternative is via the {@link TabColorizer} interface which provides you complete control over
 * which color is used for any individual position.
 * <p>
 * The views used as tabs can be customized by calling {@link #setTabViewIds(int, int, int)},
 * providing
 * the resource id of your layout or a value of 0
 * to use the default layout. If a custom layout is used, it
 * must include TextViews with the given title and count ids. Each page title is split at ';'
 * into the tab title and the count.
 */
public class CountSlidingTabLayout extends HorizontalScrollView {

  ViewPager.OnPageChangeListener pageChangeListener;
  ViewPager viewPager;
  /**
   * The strip is this scroll view's only child and holds one view per pager page.
   */
  final CountSlidingTabStrip tabStrip;
  private int titleOffset;
  private int tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
  private int tabWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
  private int tabTitleColor = 0xFF444444;
  private int tabTitleSelectedColor = 0xFF33B5E5;
  private OnAddTabViewListener addTabViewListener = null;
  private int tabLayoutResId;
  private int tabTitleViewId;
  private int tabCountViewId;

  public CountSlidingTabLayout(Context context) {
    this(context, null);
  }

  public CountSlidingTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CountSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Disable the Scroll Bar
    setHorizontalScrollBarEnabled(false);
    // Make sure that the Tab Strips fills this View
    setFillViewport(true);
    // The title offset is 24dp in pixels. At density 2 this is 48px, which is kept between the
    // left edge and a selected tab that is not the first.
    titleOffset = (int) (24 * getResources().getDisplayMetrics().density);

    tabStrip = new CountSlidingTabStrip(context);
    // setFillViewport above stretches the strip to at least the width of this view.
    addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  /**
   * Set the {@link TabColorizer} to be used when colorizing the tabs.
   *
   * @param tabColorizer
   */
  public void setCustomTabColorizer(TabColorizer tabColorizer) {
    tabStrip.setCustomTabColorizer(tabColorizer);
  }

  /**
   * Sets the colors to be used for the dividers between tabs. These colors are treated as a
   * circular array. Providing one color will mean that all dividers have the same color.
   */
  public void setDividerColors(int... colors) {
    tabStrip.setDividerColors(colors);
  }

  /**
   * Set whether a bottom border is drawn under the tab strip.
   */
  public void setEnableBottomBorder(boolean enable) {
    tabStrip.setBottomBorderEnabled(enable);
  }

  /**
   * Set whether dividers are drawn between tabs.
   */
  public void setEnableDivider(boolean enable) {
    tabStrip.setDividerEnabled(enable);
  }

  public void setOnAddTabViewListener(OnAddTabViewListener listener) {
    this.addTabViewListener = listener;
  }

  /**
   * Set the {@link ViewPager.OnPageChangeListener}. When using {@link CountSlidingTabLayout} you are
   * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
   * that the layout can update it's scroll position correctly.
   *
   * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
   */
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    // setViewPager replaces the pager's own listener. An outside listener must therefore be set
    // here, and every callback is forwarded to it.
    this.pageChangeListener = listener;
  }

  /**
   * Sets the colors to be used for the lower indicator. These colors are treated as a circular
   * array.
   * Providing one color will mean that all tabs are indicated with the same color.
   */
  public void setSelectedIndicatorColors(int... colors) {
    tabStrip.setSelectedIndicatorColors(colors);
  }

  public void setSelectedIndicatorThickness(int thickness) {
    tabStrip.setSelectedIndicatorThickness(thickness);
  }

  /**
   * This is read only when tabs are built, so it applies from the next setViewPager call.
   */
  public void setTabHeight(int height) {
    tabHeight = height;
  }

  public void setTabTitleColor(int color) {
    tabTitleColor = color;
  }

  public void setTabTitleSelectedColor(int color) {
    tabTitleSelectedColor = color;
  }

  /**
   * This is read only when tabs are built, so it applies from the next setViewPager call.
   */
  public void setTabWidth(int width) {
    tabWidth = width;
  }

  /**
   * Sets the associated view pager. Note that the assumption here is that the pager content
   * (number of tabs and tab titles) does not change after this call has been made.
   */
  public void setViewPager(ViewPager viewPager) {
    // Old tabs are removed first, so repeated calls do not append duplicates. A null pager leaves
    // the strip empty.
    tabStrip.removeAllViews();

    this.viewPager = viewPager;
    if (viewPager != null) {
      // This replaces any listener already set on the pager.
      viewPager.setOnPageChangeListener(new InternalViewPagerListener(this));
      populateTabStrip();
    }
  }

  public void setTitleOffset(int size) {
    titleOffset = size;
  }

  /**
   * @param tabLayoutResId             layout of a tab, or 0 to use the default tab view
   * @param tabTitleViewId             id of the title TextView
   * @param tabCountViewId id of the count TextView
   */
  public void setTabViewIds(int tabLayoutResId,
                            int tabTitleViewId, int tabCountViewId) {
    // These ids take effect on the next setViewPager call. tabTitleViewId is also used on every
    // selection update.
    this.tabLayoutResId = tabLayoutResId;
    this.tabTitleViewId = tabTitleViewId;
    this.tabCountViewId = tabCountViewId;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The scroll position and selected title color are reapplied once the view is attached.
    if (viewPager != null) {
      scrollToTab(viewPager.getCurrentItem(), 0);
    }
  }

  @SuppressWarnings("ConstantConditions")
  private void populateTabStrip() {
    // The pager must already have an adapter. One tab is created per page.
    final PagerAdapter adapter = viewPager.getAdapter();
    final OnClickListener tabClickListener = new TabClickListener(this);

    for (int i = 0; i < adapter.getCount(); i++) {
      View tabView = null;
      TextView tabCountView = null;
      TextView tabTitleView = null;

      if (this.tabLayoutResId != 0) {
        // If there is a custom tab view layout id set, try and inflate it
        tabView = LayoutInflater.from(getContext()).inflate(this.tabLayoutResId, tabStrip,
            false);
        tabTitleView =
            (TextView) tabView.findViewById(this.tabTitleViewId);
        tabCountView =
            (TextView) tabView.findViewById(this.tabCountViewId);
      }

      if (tabView == null) {
        tabView = createDefaultTabView(getContext());
      }

      // When no title view is found and the tab is itself a TextView, as the default tab is, it
      // serves as the title. It has no count view, so it shows the title alone.
      if (tabTitleView == null && TextView.class.isInstance(tabView)) {
        tabTitleView = (TextView) tabView;
      }

      // A page title has the form "title;count", e.g. "Inbox;3" shows "Inbox" with count 3.
      // "Inbox;0" hides the count. "Inbox" or "Inbox;" also hides it, because split drops trailing
      // empty parts. Parts after the second are ignored. getPageTitle must not return null.
      String str = adapter.getPageTitle(i).toString();
      String[] texts = str.split(";");
      if (tabCountView == null) {
        tabTitleView.setText(texts[0]);
      } else if(texts!=null && texts.length>1){
        if(texts[1].equals("") || texts[1].equals("0")){
          tabCountView.setVisibility(View.GONE);
        }else{
          tabCountView.setVisibility(View.VISIBLE);
          tabCountView.setText(texts[1]);
        }
        tabTitleView.setText(texts[0]);
      }else if(texts!=null){
        tabCountView.setVisibility(View.GONE);
        tabTitleView.setText(texts[0]);
      }else {
        tabCountView.setVisibility(View.GONE);
        tabTitleView.setText("");
      }

      // One listener is shared by all tabs and finds the tab index by identity.
      tabView.setOnClickListener(tabClickListener);
      // The callback runs before the tab is added, so it can still restyle it.
      if (this.addTabViewListener != null) {
        this.addTabViewListener.onAddTabView(tabView, tabTitleView);
      }

      tabStrip.addView(tabView, tabWidth, tabHeight);
    }
  }

  /**
   * Only title colors change. Positions without a tab are ignored.
   */
  private void updateTabSelection(int position) {
    int count = tabStrip.getChildCount();
    if (count == 0 || position < 0 || position >= count) {
      return;
    }

    for (int i = 0; i < count; i++) {
      View child = tabStrip.getChildAt(i);
      View v = child;
      // The default tab view is the title itself
      if (this.tabTitleViewId != 0) {
        v = child.findViewById(tabTitleViewId);
      }
      ((TextView) v).setTextColor(i == position ? this.tabTitleSelectedColor : this.tabTitleColor);
    }
  }

  /**
   * positionOffset is in pixels. For example, a tab at left 300 with offset 0 and a title offset
   * of 48 scrolls to 252. The first tab at rest gets no title offset.
   */
  final void scrollToTab(int position, int positionOffset) {
    final int tabStripChildCount = tabStrip.getChildCount();
    if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
      return;
    }

    View selectedChild = tabStrip.getChildAt(position);
    if (selectedChild != null) {
      int targetScrollX = selectedChild.getLeft() + positionOffset;
      if (position > 0 || positionOffset > 0) {
        // If we're not at the first child and are mid-scroll, make sure we obey the offset
        targetScrollX -= titleOffset;
      }
      scrollTo(targetScrollX, 0);
      updateTabSelection(position);
    }
  }

  /**
   * Create a default view to be used for tabs. This is called if a custom tab view is not set via
   * {@link #setTabViewIds(int, int, int)}.
   */
  protected TextView createDefaultTabView(Context context) {
    TextView textView = new TextView(context);
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // If we're running on Honeycomb or newer, then we can use the Theme's
      // selectableItemBackground to ensure that the View has a pressed state
      TypedValue outValue = new TypedValue();
      getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
          outValue, true);
      textView.setBackgroundResource(outValue.resourceId);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
      textView.setAllCaps(true);
    }

    // The 16dp padding is, for example, 32px at density 2, applied on all four sides.
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    textView.setPadding(padding, padding, padding, padding);

    return textView;
  }

  /**
   * Interface definition for a callback to be invoked when a tab view is
   * added to the tab strip.
   */
  public interface OnAddTabViewListener {
    /**
     * @param v  the tab view
     * @param tv the title view of the tab
     */
    void onAddTabView(View v, TextView tv);
  }

  /**
   * A TabColorizer is used by the {@link CountSlidingTabLayout} to obtain the indicator and divider
   * colors.
   */
  public interface TabColorizer {

    /**
     * @return return the color of the divider drawn at position
     */
    int getDividerColor(int position);

    /**
     * @return return the color of the indicator used when {@code position} is selected.
     */
    int getIndicatorColor(int position);
  }

  static class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
    final CountSlidingTabLayout tabLayout;
    private int scrollState;

    InternalViewPagerListener(CountSlidingTabLayout tabLayout) {
      this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Pager positions that have no tab are ignored, e.g. while tabs are still being rebuilt.
      int tabStripChildCount = tabLayout.tabStrip.getChildCount();
      if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
        return;
      }

      tabLayout.tabStrip.setPositionOffset(position, positionOffset);

      View selectedTitle = tabLayout.tabStrip.getChildAt(position);
      // The fraction of the page scrolled becomes pixels of the current tab's width. For example,
      // 0.5 of a 200px tab gives 100.
      int extraOffset = (selectedTitle != null)
          ? (int) (positionOffset * selectedTitle.getWidth())
          : 0;
      tabLayout.scrollToTab(position, extraOffset);

      if (tabLayout.pageChangeListener != null) {
        tabLayout.pageChangeListener.onPageScrolled(position, positionOffset,
            positionOffsetPixels);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      // The state is kept so onPageSelected can tell whether a drag or settle is still moving the
      // strip.
      scrollState = state;

      if (tabLayout.pageChangeListener != null) {
        tabLayout.pageChangeListener.onPageScrollStateChanged(state);
      }
    }

    @Override
    public void onPageSelected(int position) {
      // Only when idle, since during a drag or settle onPageScrolled already positions the strip.
      // Jumping here would fight it.
      if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
        tabLayout.tabStrip.setPositionOffset(position, 0f);
        tabLayout.scrollToTab(position, 0);
      }

      if (tabLayout.pageChangeListener != null) {
        tabLayout.pageChangeListener.onPageSelected(position);
      }
    }

  }

  static class TabClickListener implements OnClickListener {
    final CountSlidingTabLayout tabLayout;

    TabClickListener(CountSlidingTabLayout tabLayout) {
      this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
      // A view that is not in the strip is ignored.
      for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
        if (v == tabLayout.tabStrip.getChildAt(i)) {
          tabLayout.viewPager.setCurrentItem(i);
          return;
        }
      }
    }
  }
}
