/*
 * Opens an image message of the temporary chat in ViewPagerActivity, using an intent and a path
 * list that live on the activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

import java.util.ArrayList;

class ChatTemporaryImageClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;
	private final int position;

	ChatTemporaryImageClickListener(ChatMessageAdapter adapter_, int position_) {
		adapter = adapter_;
		position = position_;
	}

	@Override
	public void onClick(View v) {
		
		// A null message leaves no image path, so a toast is shown instead of opening the viewer.
		if (adapter.messages.get(position).getMessage() == null) {
			Utils.showToast(adapter.context, "图片加载失败");
			return;
		}
		// The intent and the list are created once and then reused, so each click overwrites the
		// extras set by the previous one.
		if (adapter.activity.chatIntent == null) {
			adapter.activity.chatIntent = new Intent();
			adapter.activity.chatIntent.setClass(adapter.context, ViewPagerActivity.class);
		}
		if (adapter.activity.imagePaths == null) {
			adapter.activity.imagePaths = new ArrayList<String>();
		}
		adapter.activity.imagePaths.clear();

		// Removes every "thumb_" from the path, e.g. a/thumb_1.jpg becomes a/1.jpg; the list then
		// holds just this one path, which is why position 0 is passed.
		adapter.activity.imagePaths.add(adapter.messages.get(position).getMessage().replace("thumb_", ""));
		adapter.activity.chatIntent.putStringArrayListExtra("image_urls", adapter.activity.imagePaths);
		
		adapter.activity.chatIntent.putExtra("Name", "临时聊天");
		
		adapter.activity.chatIntent.putExtra("position", 0);
		adapter.activity.startActivity(adapter.activity.chatIntent);
	}
}
