/*
 * Pauses voice playback when Android broadcasts that audio is becoming noisy, as when headphones
 * are unplugged. It works on ChatActivity's shared player, voice animation and voicePlaying flag.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AudioNoisyReceiver extends BroadcastReceiver {
	final ChatActivity activity;

	AudioNoisyReceiver(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
			// This check reads voicePlaying before the player block below clears it, so the two
			// blocks must stay in this order.
			if(this.activity.voiceAnimation != null && this.activity.voicePlaying) {
				this.activity.voiceAnimation.stop();
				this.activity.voiceAnimation.selectDrawable(0);
			}

			if(this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
				this.activity.mediaPlayer.pause();
				this.activity.voicePlaying = false;
			}
		}
	}
}
