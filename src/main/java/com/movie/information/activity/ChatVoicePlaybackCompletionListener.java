/*
 * Marks playback as finished when the MediaPlayer completes: it clears playing and sends code 2,
 * so ChatVoiceHandler stops and resets the voice animation.
 */
package com.movie.information.activity;

import android.media.MediaPlayer;

/**
 * 音频播放的完成监听器
 */
class ChatVoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    
    ChatVoicePlaybackCompletionListener(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playing = false;
        activity.playHandler.sendEmptyMessage(2);
    }
    
    final ChatTemporaryActivity activity;
}
