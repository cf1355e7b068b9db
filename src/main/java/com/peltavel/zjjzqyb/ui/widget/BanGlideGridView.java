/*
 * A grid whose move events are swallowed before the grid sees them, so it cannot be dragged to
 * scroll.
 */
package com.peltavel.zjjzqyb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that consumes move events, so it does not scroll.
 */
public class BanGlideGridView extends GridView {

  public BanGlideGridView(Context context) {
    super(context);
  }

  public BanGlideGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BanGlideGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Returning true marks the move as handled without passing it on. Down and up events still
    // reach the grid.
    if (ev.getAction()==MotionEvent.ACTION_MOVE) {
      return true;
    }
    return super.dispatchTouchEvent(ev);
  }
}
