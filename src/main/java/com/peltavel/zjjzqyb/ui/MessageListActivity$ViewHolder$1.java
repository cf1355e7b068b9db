/*
 * Long-click listener that stores the pressed row's adapter position in the activity, so the
 * delete item chosen from the context menu knows which row to remove.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

class MessageListActivity$ViewHolder$1 implements View.OnLongClickListener {
	MessageListActivity$ViewHolder$1(MessageListActivity$ViewHolder holder, MessageListActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	final MessageListActivity$ViewHolder holder;
	final MessageListActivity activity;

	@Override
	public boolean onLongClick(View v) {
		activity.selectedPosition = holder.getAdapterPosition();
		// Returning false leaves the long click unconsumed, so the view goes on to show its
		// context menu.
		return false;
	}
}
