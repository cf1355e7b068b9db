/*
 * Routes clicks on the two title buttons to the owning activity's left or right title handlers by
 * view id; any other id does nothing.
 */
package com.peltavel.zjjzqyb.base;

import android.view.View;

import com.peltavel.zjjzqyb.R;

class PrimaryTowButtonTitleActivity$MyOnClickListener implements View.OnClickListener
{
  final PrimaryTowButtonTitleActivity activity;

  PrimaryTowButtonTitleActivity$MyOnClickListener(PrimaryTowButtonTitleActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.left_title_btn:
      activity.onLeftTitleClick();
      break;
    case R.id.right_title_btn:
      activity.onRightTitleClick();
      break;
    default:
      break;
    }
  }
}
