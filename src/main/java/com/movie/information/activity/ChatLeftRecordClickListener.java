/*
 * Starts playback of a received voice clip: it stops any animation left from an earlier clip,
 * stores this row's position and message path on the activity, installs the left-side animation
 * and calls startRecordThread.
 */
package com.movie.information.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.movie.bjmovieinformation.R;

class ChatLeftRecordClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;
	private final int position;
	private final ChatViewHolder holder;

	ChatLeftRecordClickListener(ChatMessageAdapter adapter_, int position_,
			ChatViewHolder holder_) {
		adapter = adapter_;
		position = position_;
		holder = holder_;
	}

	@Override
	public void onClick(View v) {
		// The old animation is stopped and reset to frame 0 before recordAnimation is overwritten,
		// because its reference is lost after that.
		if (adapter.activity.recordAnimation != null
				&& adapter.activity.playing == true) {
			adapter.activity.recordAnimation.stop();
			adapter.activity.recordAnimation.selectDrawable(0);
		}
		adapter.activity.playPosition = position;
		adapter.activity.voicePath = adapter.messages.get(
				position).getMessage();
		holder.leftRecordImage
				.setImageResource(R.drawable.record_animation_left);
		adapter.activity.recordAnimation = (AnimationDrawable) holder.leftRecordImage
				.getDrawable();
		adapter.activity.startRecordThread();
	}

}
