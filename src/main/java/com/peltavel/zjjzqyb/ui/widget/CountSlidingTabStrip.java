/*
 * Draws the decorations of the tab row around the tab views it holds: a colored indicator under
 * the selected tab, an optional bottom border, and optional vertical dividers. The pager listener
 * of CountSlidingTabLayout calls setPositionOffset with the page and scroll fraction, which
 * triggers a redraw. onDraw then slides the indicator toward the next tab and blends its color.
 * Colors come from a custom TabColorizer when one is set, otherwise from a built-in colorizer that
 * holds circular color arrays. Setting those arrays drops the custom colorizer.
 */
package com.peltavel.zjjzqyb.ui.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class CountSlidingTabStrip extends LinearLayout {

  private static final float DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 1;
  private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
  private static final float SELECTED_INDICATOR_THICKNESS_DIPS = 3;
  private final int bottomBorderColor;
  private final int bottomBorderThickness;
  private final Paint bottomBorderPaint;
  private final Paint selectedIndicatorPaint;
  private final Paint dividerPaint;
  private final ArgbEvaluator indicatorColorBlend = new ArgbEvaluator();
  /**
   * Fraction of the strip height used by each divider, clamped to 0..1 in onDraw.
   */
  private final float dividerHeight;
  private final SimpleTabColorizer defaultTabColorizer;
  private int selectedPosition;
  /**
   * Fraction from 0 to 1 of the way from selectedPosition toward the next tab.
   */
  private float selectionOffset;
  private int selectedIndicatorThickness;
  private CountSlidingTabLayout.TabColorizer customTabColorizer;
  private boolean bottomBorderEnabled = true;
  private boolean dividerEnabled = true;


  CountSlidingTabStrip(Context context) {
    this(context, null);
  }

  CountSlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A LinearLayout skips onDraw by default; without this line no indicator, border or divider
    // would appear.
    setWillNotDraw(false);

    final float density = getResources().getDisplayMetrics().density;

    TypedValue outValue = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorForeground,
        outValue, true);
    final int themeForegroundColor = outValue.data;

    bottomBorderColor =
        withAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);
    defaultTabColorizer = new SimpleTabColorizer();
    defaultTabColorizer.setIndicatorColors(0xFF33B5E5);
    defaultTabColorizer.setDividerColors(withAlpha(themeForegroundColor, (byte) 0x20));

    // Dips become pixels by truncation; at density 2, the border is 2px and the indicator 6px.
    bottomBorderThickness =
        (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
    bottomBorderPaint = new Paint();
    bottomBorderPaint.setColor(bottomBorderColor);

    selectedIndicatorThickness =
        (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
    selectedIndicatorPaint = new Paint();

    dividerHeight = 0.5f;
    dividerPaint = new Paint();
    dividerPaint.setStrokeWidth((int) (1 * density));
  }

  /**
   * Keeps the RGB of the color and replaces its alpha; 0x26 is 38 of 255.
   */
  private static int withAlpha(int color, byte alpha) {
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * Takes pixels. There is no invalidate, so the change shows on the next draw; the two enable
   * setters below behave the same way.
   */
  public void setSelectedIndicatorThickness(int thickness) {
    selectedIndicatorThickness = thickness;
  }

  void setPositionOffset(int position, float offset) {
    selectedPosition = position;
    selectionOffset = offset;
    invalidate();
  }

  void setCustomTabColorizer(CountSlidingTabLayout.TabColorizer customTabColorizer) {
    this.customTabColorizer = customTabColorizer;
    invalidate();
  }

  void setBottomBorderEnabled(boolean enabled) {
    bottomBorderEnabled = enabled;
  }

  /**
   * Clearing the custom colorizer makes these colors the ones onDraw uses.
   */
  void setSelectedIndicatorColors(int... colors) {
    customTabColorizer = null;
    defaultTabColorizer.setIndicatorColors(colors);
    invalidate();
  }

  void setDividerEnabled(boolean enabled) {
    dividerEnabled = enabled;
  }

  void setDividerColors(int... colors) {
    customTabColorizer = null;
    defaultTabColorizer.setDividerColors(colors);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    final int height = getHeight();
    final int childCount = getChildCount();
    // With the 0.5 fraction and a 48px strip, dividers are 24px tall and start at (48-24)/2 = 12.
    final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
    final CountSlidingTabLayout.TabColorizer tabColorizer =
        customTabColorizer != null ? customTabColorizer : defaultTabColorizer;

    if (childCount > 0) {
      // selectedPosition must be a valid child index here, or getChildAt gives null.
      View selectedTitle = getChildAt(selectedPosition);
      int left = selectedTitle.getLeft();
      int right = selectedTitle.getRight();
      int color = tabColorizer.getIndicatorColor(selectedPosition);

      // The last tab has no next tab, so the indicator cannot slide past it.
      if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
        // The color blends toward the next tab's as the offset grows.
        color = (Integer) indicatorColorBlend.evaluate(selectionOffset, color,
            tabColorizer.getIndicatorColor(selectedPosition + 1));

        // Draw the selection partway between the tabs
        View nextTitle = getChildAt(selectedPosition + 1);
        // The indicator is interpolated linearly between the two tabs. For example, at offset 0.25
        // with left edges 0 and 100, left becomes 0*0.75 + 100*0.25 = 25.
        left = (int) (left * (1 - selectionOffset) + nextTitle.getLeft() *
            selectionOffset);
        right = (int) (right * (1 - selectionOffset) + nextTitle.getRight() *
            selectionOffset);
      }

      selectedIndicatorPaint.setColor(color);

      canvas.drawRect(left, height - selectedIndicatorThickness, right,
          height, selectedIndicatorPaint);
    }

    // Thin underline along the entire bottom edge
    if (bottomBorderEnabled) {
      // Drawn after the indicator, so the border paints over the indicator's bottom pixels.
      canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    // Vertical separators between the titles
    if (dividerEnabled) {
      final int dividerTop = (height - dividerHeightPx) / 2;
      // One divider goes at the right edge of each tab except the last.
      for (int i = 0; i < childCount - 1; i++) {
        View child = getChildAt(i);
        dividerPaint.setColor(tabColorizer.getDividerColor(i));
        canvas.drawLine(child.getRight(), dividerTop, child.getRight(),
            dividerTop + dividerHeightPx, dividerPaint);
      }
    }
  }

  private static class SimpleTabColorizer implements CountSlidingTabLayout.TabColorizer
  {
    private int[] indicatorColors;
    private int[] dividerColors;

    @Override
    public final int getIndicatorColor(int position)
    {
      // Positions wrap around the array; with three colors, position 4 uses index 1. The array
      // needs at least one color.
      return indicatorColors[position % indicatorColors.length];
    }

    void setIndicatorColors(int... colors)
    {
      indicatorColors = colors;
    }

    @Override
    public final int getDividerColor(int position)
    {
      return dividerColors[position % dividerColors.length];
    }

    void setDividerColors(int... colors)
    {
      dividerColors = colors;
    }
  }
}
