/*
 * Pauses voice playback in ChatTemporaryActivity when the system broadcasts that audio is becoming
 * noisy, such as when headphones are unplugged, so the sound does not move to the speaker.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 当耳机插头被拔出时，防止系统内建的扬声器外放音频。
 */
class ChatAudioNoisyReceiver extends BroadcastReceiver {
    
    ChatAudioNoisyReceiver(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // The animation is checked first, while playing is still set; playing is only cleared
            // after the player is paused.
            if (activity.recordAnimation != null && activity.playing) {
                activity.recordAnimation.stop();
                activity.recordAnimation.selectDrawable(0);
            }
            if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.pause();
                activity.playing = false;
            }
        }
    }
    
    final ChatTemporaryActivity activity;
}
