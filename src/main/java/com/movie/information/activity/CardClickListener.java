/*
 * Opens a sender's business card on click: it reads the message at the bound position from the
 * adapter's list and passes its user id to loadBusinessCard.
 */
package com.movie.information.activity;

import android.view.View;

class CardClickListener implements View.OnClickListener {
	final ChatAdapter adapter;
	private final int position;

	CardClickListener(ChatAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		this.adapter.activity.loadBusinessCard(this.adapter.messages.get(this.position).getUserId());
	}
}
