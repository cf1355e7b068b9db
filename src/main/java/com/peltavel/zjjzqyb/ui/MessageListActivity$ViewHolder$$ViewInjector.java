/*
 * Binds a message row's icon, title, content and time views by id when the ViewHolder constructor
 * calls ButterKnife.inject. A missing id throws instead of leaving a field null.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjjzqyb.R;

public class MessageListActivity$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, MessageListActivity$ViewHolder target, Object source) {
    target.messageIcon = (ImageView) finder.findRequiredView(source, R.id.message_icon, "field 'mMessageIcon'");
    target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.contentView = (TextView) finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.timeView = (TextView) finder.findRequiredView(source, R.id.time, "field 'mTime'");
  }

  /**
   * Releases the four row views held by the holder.
   */
  public static void reset(MessageListActivity$ViewHolder target) {
    target.messageIcon = null;
    target.titleView = null;
    target.contentView = null;
    target.timeView = null;
  }
}
