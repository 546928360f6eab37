/*
 * Handles a tap on a message row's avatar: the row position captured at creation picks the
 * message, and its user id goes to the fragment's business-card loader.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.chat.MessageListBean;

class AvatarClickListener implements View.OnClickListener {
    private final int position;
    final MessageListAdapter adapter;

    AvatarClickListener(MessageListAdapter messagelistadapter, int position) {
        adapter = messagelistadapter;
        this.position = position;
    }

    public void onClick(View view) {
        adapter.activity.loadBusinessCard(adapter.messages.get(position).getUserId());
    }
}
