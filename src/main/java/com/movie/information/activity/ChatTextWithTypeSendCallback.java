/*
 * Follows the same flow as ChatTextSendCallback, with a record duration added. onStart shows the
 * pending message. onSuccess stores the server's time and id, saves the message and sets the
 * conversation preview. onError marks it as failed. The message object stays in activity.messages
 * throughout, so each step only changes fields and then notifies the adapter.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SendMessageBean;
import com.movie.information.chat.ChatMessage2;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 带录音时长的消息发送的回调
 */
class ChatTextWithTypeSendCallback implements ResultCallback<SendMessageBean> {
    
    private final ChatMessage2 message;
    private final String content;
    private final String friendId;
    private final String type;
    private final String recordDuration;
    
    /**
     * s is the content, s1 the friend id (used when the activity has no chatBean), s2 the type,
     * and s3 the recording length in seconds as text.
     */
    ChatTextWithTypeSendCallback(ChatTemporaryActivity chatTemporaryActivity, ChatMessage2 chatmessage2, String s,
            String s1, String s2, String s3) {
        activity = chatTemporaryActivity;
        message = chatmessage2;
        content = s;
        friendId = s1;
        type = s2;
        recordDuration = s3;
    }
    
    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        message.setUid(DataBaseUtils.getUid(activity.context));
        message.setTime("");
        message.setSenderType("1");
        message.setHeadUrl(Utils.getHeadUrl(activity.context));
        message.setMessage(content);
        if (activity.chatBean != null) {
            message.setFriendId(activity.chatBean.getFriendId());
        } else {
            message.setFriendId(friendId);
        }
        // "-1" with an empty time marks the message as pending until the server replies.
        message.setMessageId("-1");
        message.setMessageType(type);
        // The duration is set before the message is added, so a voice row can show its length from
        // its first draw.
        message.setRecordDuration(recordDuration);
        activity.messages.add(message);
        activity.adapter.notifyDataSetChanged();
        activity.editText.setText("");
        activity.listView.setSelection(activity.listView.getCount() - 1);
    }
    
    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, SendMessageBean t) {
        // Non-text types save a bracketed label as the preview; for example, type "2" saves
        // "[语音]", while type "1" saves the typed text. Any other type skips this, but hasNewRecord
        // is still set.
        if (type.equals("2")) {
            Utils.saveNewMessage(activity.getApplication(), "[语音]");
            activity.lastMessage = "[语音]";
        } else if (type.equals("3")) {
            Utils.saveNewMessage(activity.getApplication(), "[图片]");
            activity.lastMessage = "[图片]";
        } else if (type.equals("4")) {
            Utils.saveNewMessage(activity.getApplication(), "[名片]");
            activity.lastMessage = "[名片]";
        } else if (type.equals("1")) {
            Utils.saveNewMessage(activity.context, content);
            activity.lastMessage = content;
        }
        activity.hasNewRecord = true;
        message.setTime(t.getTime());
        message.setMessageId(t.getMessage_id());
        activity.adapter.notifyDataSetChanged();
        activity.editText.setText("");
        activity.listView.setSelection(activity.listView.getCount() - 1);
        // Saving happens only after the server's id and time are set, so the stored copy includes
        // them.
        message.save();
        // A failure to delete the temporary list entry is printed and ignored.
        try {
            DataBaseUtils.deleteTemporaryMessageListBeanDB(friendId, activity.context);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String s) {
        Utils.showToast(activity.context, s);
        // "-2" marks a failed send; the message is not removed from the list.
        message.setMessageId("-2");
        activity.adapter.notifyDataSetChanged();
        activity.listView.setSelection(activity.listView.getCount() - 1);
    }
    
    final ChatTemporaryActivity activity;
}
