/*
 * On a left-side avatar click, passes the friendId, not the userId, of the message at the bound
 * position to fetchRecord.
 */
package com.movie.information.activity;

import android.view.View;

class ChatLeftAvatarClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;
	private final int position;

	ChatLeftAvatarClickListener(ChatMessageAdapter adapter_, int position_) {
		adapter = adapter_;
		position = position_;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.fetchRecord(adapter.messages.get(position).getFriendId());
	}

}
