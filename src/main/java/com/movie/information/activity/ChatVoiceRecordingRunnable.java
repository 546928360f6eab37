/*
 * Counts recording time and samples the volume while recording is active. It loops until
 * recordState leaves stateRecording and hands UI work to playHandler as message codes.
 */
package com.movie.information.activity;

/**
 * 录音计时的任务，每200毫秒更新录音时长和音量
 */
class ChatVoiceRecordingRunnable implements Runnable {
    
    ChatVoiceRecordingRunnable(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void run() {
        // The duration restarts at zero for each recording.
        ChatTemporaryActivity.recordDuration = 0.0F;
        do {
            if (ChatTemporaryActivity.recordState != ChatTemporaryActivity.stateRecording) {
                return;
            }
            // A maxRecordSeconds of 0 means there is no limit. Otherwise, reaching the limit posts
            // code 0 so ChatVoiceHandler stops the recording and uploads it; a 60-second limit is
            // reached after about 300 ticks of 0.2 s.
            if (ChatTemporaryActivity.recordDuration >= ChatTemporaryActivity.maxRecordSeconds
                    && ChatTemporaryActivity.maxRecordSeconds != 0) {
                activity.playHandler.sendEmptyMessage(0);
                continue;
            }
            try {
                Thread.sleep(200L);
                ChatTemporaryActivity.recordDuration = (float) (ChatTemporaryActivity.recordDuration + 0.2);
                // The state is checked again after the sleep, because recording may have stopped
                // during it. Only then is the volume read and code 3 posted to update the icon.
                if (ChatTemporaryActivity.recordState == ChatTemporaryActivity.stateRecording) {
                    ChatTemporaryActivity.amplitude = activity.audioRecorder.getVoiceDb();
                    activity.playHandler.sendEmptyMessage(3);
                }
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        } while (true);
    }
    
    final ChatTemporaryActivity activity;
}
