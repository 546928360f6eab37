/*
 * Runs UI updates for recording and playback in ChatTemporaryActivity on the handler's thread.
 * Other code posts a message code: 0 when recording reaches its time limit, 1 and 2 to start or
 * stop the voice animation, 3 for a volume update, and 4 and 5 for the cancel and slide-up hints.
 */
package com.movie.information.activity;

import android.os.Handler;
import android.os.Message;

import com.movie.information.common.Utils;


/**
 * 录音和语音播放的Handler
 */
class ChatVoiceHandler extends Handler {
    
    ChatVoiceHandler(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            
            case 0:
                // 录音达到最长时长，停止录音并上传
                if (ChatTemporaryActivity.recordState == ChatTemporaryActivity.stateRecording) {
                    ChatTemporaryActivity.recordState = ChatTemporaryActivity.stateStopped;
                    if (activity.recordDialog.isShowing()) {
                        activity.recordDialog.dismiss();
                    }
                    try {
                        // The stop, amplitude reset, upload and button label reset share one try
                        // block, so an exception from stop skips the upload and the label reset.
                        activity.audioRecorder.stop();
                        ChatTemporaryActivity.amplitude = 0.0D;
                        Utils.showToast(activity.context, "您最多可以录音" + ChatTemporaryActivity.maxRecordSeconds + "秒");
                        activity.uploadFile(activity.getVoiceFilePath());
                        activity.btnSendVoice.setText("按住  说话");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            
            case 1:
                if (activity.recordAnimation != null) {
                    activity.recordAnimation.start();
                }
                break;
            
            case 2:
                if (activity.recordAnimation != null) {
                    activity.recordAnimation.stop();
                    // selectDrawable(0) returns the animation to its first frame, which gives the
                    // idle icon.
                    activity.recordAnimation.selectDrawable(0);
                }
                break;
            
            case 3:
                activity.updateRecordIcon();
                break;
            
            case 4:
                activity.showCancelHint();
                break;
            
            case 5:
                activity.showSlideUpHint();
                break;
        }
    }
    
    final ChatTemporaryActivity activity;
}
