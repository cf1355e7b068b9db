/*
 * RecyclerView adapter that shows the activity's visibleMessages in reverse order. It reads that
 * list from the activity on every call, so the activity must call notifyDataSetChanged after
 * refilling it.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.utils.Global;

class MessageListActivity$1 extends RecyclerView.Adapter<MessageListActivity$ViewHolder> {
	MessageListActivity$1(MessageListActivity activity) {
		this.activity = activity;
	}

	final MessageListActivity activity;

	@Override
	public int getItemCount() {
		return activity.visibleMessages.size();
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so it changes when rows are removed.
		return position;
	}

	@Override
	public void onBindViewHolder(MessageListActivity$ViewHolder holder, int position) {
		// Position 0 binds the last element: with 5 messages, position 0 maps to index 4 and
		// position 4 to index 0.
		holder.bind(activity.visibleMessages.get(activity.mirrorIndex(activity.visibleMessages.size(), position)));
	}

	@Override
	public MessageListActivity$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(Global.getAppContext());
		// Inflated against the parent for layout params but not attached, because the RecyclerView
		// attaches rows itself.
		View view = layoutInflater.inflate(R.layout.item_message, viewGroup, false);

		return new MessageListActivity$ViewHolder(activity, view);
	}
}
