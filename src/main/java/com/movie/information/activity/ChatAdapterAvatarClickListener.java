/*
 * Opens the business card when a row's avatar is clicked. It looks up the message at the position
 * captured when the row was bound and passes its user id to loadBusinessCard.
 */
package com.movie.information.activity;

import android.view.View;

class ChatAdapterAvatarClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    private final int position;

    ChatAdapterAvatarClickListener(ChatAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.loadBusinessCard(this.adapter.messages.get(this.position).getUserId());
    }
}
