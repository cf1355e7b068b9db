/*
 * Binds the message list activity's list, swipe-refresh layout and empty-list label from its
 * inflated layout, and clears them again. Each lookup uses findRequiredView, which throws rather
 * than leaving a field null when an id is missing.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjjzqyb.R;

public class MessageListActivity$$ViewInjector {
  public static void inject(Finder finder, final MessageListActivity target, Object source) {
    target.listView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.noMessagesLabelView = finder.findRequiredView(source, R.id.no_messages_label, "field 'mNoMessagesLabelView'");
  }

  /**
   * Nulls the same three fields so the activity no longer references those views.
   */
  public static void reset(MessageListActivity target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.noMessagesLabelView = null;
  }
}
