/*
 * When a voice clip finishes, it clears voicePlaying and sends message 2 to uiHandler, which stops
 * the voice animation and resets it to its first frame.
 */
package com.movie.information.activity;

import android.media.MediaPlayer;

class ChatAudioCompletionListener implements MediaPlayer.OnCompletionListener {
	final ChatActivity activity;

	ChatAudioCompletionListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		this.activity.voicePlaying = false;
		this.activity.uiHandler.sendEmptyMessage(2);
	}
}
