/*
 * Replays the voice message the activity last stored in playPosition and voicePath, so those
 * fields must be set before this runs.
 */
package com.movie.information.activity;

/**
 * 播放当前选中的语音
 */
class ChatRestoreVoiceRunnable implements Runnable {
    
    ChatRestoreVoiceRunnable(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void run() {
        activity.playVoice(activity.playPosition, activity.voicePath);
    }
    
    final ChatTemporaryActivity activity;
}
