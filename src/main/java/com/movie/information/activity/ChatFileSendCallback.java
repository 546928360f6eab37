/*
 * Handles the upload of an image file for ChatTemporaryActivity. A progress dialog shows while it
 * runs. Once the server returns the file's URL, that URL is sent to the current chat as a message
 * of type "3", which the send callbacks label as an image.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.task.ResultCallback;

/**
 * 图片文件上传的回调，上传成功后发送图片消息
 */
class ChatFileSendCallback implements ResultCallback<FileData> {

    ChatFileSendCallback(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData filedata) {
        activity.progDialog.dismiss();
        activity.sendTypedMessage(activity.chatId, filedata.getMimgUrl(), "3", "");
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String s) {
        activity.progDialog.dismiss();
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    final ChatTemporaryActivity activity;
}
