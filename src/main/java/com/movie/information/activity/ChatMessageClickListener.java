/*
 * Opens the sender's business card when a message is tapped, looking up the message at the
 * position fixed when the listener was created.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.chat.ChatMessage;

/**
 * 消息被点击的监听器
 */
class ChatMessageClickListener implements View.OnClickListener {

    private final int position;

    ChatMessageClickListener(ChatAdapter chatAdapter, int i) {
        adapter = chatAdapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.loadBusinessCard(adapter.messages.get(position).getFriendId());
    }

    final ChatAdapter adapter;
}
