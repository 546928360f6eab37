/*
 * Handles the upload of a recorded voice file. On start it shows a progress dialog and stops any
 * voice playback and its animation. On success the returned URL is sent as a message of type "2",
 * together with the recording length in whole seconds.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.task.ResultCallback;

/**
 * 语音文件上传的回调，上传成功后发送语音消息
 */
class ChatImageSendCallback implements ResultCallback<FileData> {
    
    ChatImageSendCallback(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
        // Playback is halted before the upload so a playing voice does not keep running during the
        // send.
        if (activity.recordAnimation != null && activity.playing) {
            activity.recordAnimation.stop();
            activity.recordAnimation.selectDrawable(0);
        }
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playing = false;
        }
    }
    
    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData filedata) {
        activity.progDialog.dismiss();
        // The static float recordDuration is truncated, not rounded: 4.8 seconds is sent as "4".
        activity.sendTypedMessage(activity.chatId, filedata.getMimgUrl(), "2",
                new StringBuilder(String.valueOf((int) ChatTemporaryActivity.recordDuration)).toString());
    }
    
    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String s) {
        activity.progDialog.dismiss();
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }
    
    final ChatTemporaryActivity activity;
}
