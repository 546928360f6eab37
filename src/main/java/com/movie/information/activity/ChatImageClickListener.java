/*
 * Opens the full-size viewer for a tapped image message. The activity keeps one reusable Intent
 * and URL list, which are filled with a single URL and passed to ViewPagerActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.chat.ChatMessage;
import com.movie.information.common.Utils;

import java.util.ArrayList;

/**
 * 图片消息被点击（大图查看）的监听器
 */
class ChatImageClickListener implements View.OnClickListener {

    private final int position;

    ChatImageClickListener(ChatAdapter chatAdapter, int i) {
        adapter = chatAdapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // A message with no content cannot be shown, so the user gets a load-failure notice
        // instead.
        if (adapter.messages.get(position).getMessage() == null) {
            Utils.showToast(adapter.context, "图片加载失败");
            return;
        }
        // The Intent and the list are created once and then reused; clearing the list leaves only
        // the tapped image.
        if (adapter.activity.imageIntent == null) {
            adapter.activity.imageIntent = new Intent();
            adapter.activity.imageIntent.setClass(adapter.context, ViewPagerActivity.class);
        }
        if (adapter.activity.imageUrls == null) {
            adapter.activity.imageUrls = new ArrayList<>();
        }
        adapter.activity.imageUrls.clear();
        // Every "thumb_" is removed from the stored URL, so ".../thumb_a.jpg" becomes ".../a.jpg".
        // Position 0 then selects that only entry.
        adapter.activity.imageUrls.add(adapter.messages.get(position).getMessage().replace("thumb_", ""));
        adapter.activity.imageIntent.putStringArrayListExtra("image_urls", adapter.activity.imageUrls);
        adapter.activity.imageIntent.putExtra("Name", "好友聊天");
        adapter.activity.imageIntent.putExtra("position", 0);
        adapter.activity.startActivity(adapter.activity.imageIntent);
    }

    final ChatAdapter adapter;
}
