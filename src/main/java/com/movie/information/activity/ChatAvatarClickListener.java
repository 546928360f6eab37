/*
 * On a right-side avatar click, passes the userId of the message at the bound row position to the
 * activity's fetchRecord.
 */
package com.movie.information.activity;

import android.view.View;

class ChatAvatarClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;
	private final int position;

	ChatAvatarClickListener(ChatMessageAdapter adapter_, int position_) {
		adapter = adapter_;
		position = position_;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.fetchRecord(adapter.messages.get(position).getUserId());
	}

}
