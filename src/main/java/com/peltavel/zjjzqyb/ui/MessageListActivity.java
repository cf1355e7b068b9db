/*
 * Lists stored push messages in reverse order, with swipe-to-refresh and long-press deletion.
 * refreshMessages reloads from XGPushReceiver into visibleMessages, toggles the empty label and
 * notifies the adapter. It runs on resume, on a swipe, and on each UncheckMessageCountEvent
 * delivered on the main thread. A long press records selectedPosition, and choosing item 1 removes
 * the message at the mirrored storage index, then reloads.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.XGPushReceiver;
import com.peltavel.zjjzqyb.model.PushMessage;
import com.peltavel.zjjzqyb.model.UncheckMessageCountEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends WhiteToolbarActivity implements SwipeRefreshLayout.OnRefreshListener{

	RecyclerView listView;
	SwipeRefreshLayout swipeRefreshLayout;
	View noMessagesLabelView;

	private List<PushMessage> pushMessages = new ArrayList<>();
	/**
	 * The adapter reads this list. It is cleared and refilled in place rather than replaced.
	 */
	List<PushMessage> visibleMessages = new ArrayList<>();

	/**
	 * Stays -1 until a row is long-pressed, and onContextItemSelected ignores the delete item
	 * while it is negative.
	 */
	int selectedPosition = -1;

	/**
	 * The mapping is its own inverse, so it converts both ways: for size 3, 0 gives 2 and 2 gives
	 * 0.
	 */
	int mirrorIndex(int size, int position) {
		// list should be displayed reversely
		return size - 1 - position;
	}

	RecyclerView.Adapter adapter = new MessageListActivity$1(this);

	private void deleteMessage(int position) {
		// Converts the display position back to a storage index, using pushMessages.size(), which
		// matches visibleMessages after the same refresh.
		XGPushReceiver.removePushMessage(mirrorIndex(pushMessages.size(), position));
		refreshMessages();
	}

	private void initSwipeRefresh() {
		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setColorSchemeResources(
				android.R.color.holo_blue_light, android.R.color.transparent,
				android.R.color.holo_blue_light, android.R.color.transparent);
	}

	private void refreshMessages() {
		pushMessages = XGPushReceiver.getPushMessages();
		visibleMessages.clear();
		visibleMessages.addAll(pushMessages);

		if (visibleMessages.size() == 0) {
			swipeRefreshLayout.setVisibility(View.GONE);
			noMessagesLabelView.setVisibility(View.VISIBLE);
		} else {
			swipeRefreshLayout.setVisibility(View.VISIBLE);
			noMessagesLabelView.setVisibility(View.GONE);
		}

		adapter.notifyDataSetChanged();
	}

	@Override public void onRefresh() {
		this.refreshMessages();
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Only item 1 with a recorded position is handled here; anything else falls through to the
		// superclass.
		if (item.getItemId() == 1 && this.selectedPosition >= 0) {
			this.deleteMessage(this.selectedPosition);
			return true;
		}

		return super.onContextItemSelected(item);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);
		ButterKnife.inject(this);

		// Registered here and unregistered in onDestroy, so onEventMainThread can safely touch
		// views while the activity exists.
		EventBus.getDefault().register(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		listView.setLayoutManager(linearLayoutManager);
		listView.setAdapter(adapter);

		initSwipeRefresh();

		XGPushReceiver.saveUnreadCount();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(UncheckMessageCountEvent event) {
		this.refreshMessages();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the spinner, then onRefresh reloads synchronously and hides it again.
		swipeRefreshLayout.setRefreshing(true);
		this.onRefresh();
	}
}
