package com.peltavel.zjjzqyb.base;

import android.view.View;

import com.peltavel.zjjzqyb.R;

/**
 * Maps a left-container click to onLeftClick and a right-container click to onRightClick. Other ids
 * are ignored.
 */
class YSBaseActivity$MyOnClickListener implements View.OnClickListener
{
  final YSBaseActivity activity;

  YSBaseActivity$MyOnClickListener(YSBaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.toolbar_left_container:
      activity.onLeftClick();
      break;
    case R.id.toolbar_right_container:
      activity.onRightClick();
      break;
    default:
      break;
    }
  }
}
