/*
 * On a click on a right-side card message, passes the userId of the message at the bound row
 * position to fetchRecord.
 */
package com.movie.information.activity;

import android.view.View;

class ChatCardClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;
	private final int position;

	ChatCardClickListener(ChatMessageAdapter adapter_, int position_) {
		adapter = adapter_;
		position = position_;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.fetchRecord(adapter.messages.get(position).getUserId());
	}

}
