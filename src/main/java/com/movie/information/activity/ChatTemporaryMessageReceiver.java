/*
 * Adds a pushed message from the current friend to the open chat. The broadcast carries the
 * message as JSON, which is parsed into a ChatMessage2 marked as received. The message is appended
 * and scrolled to, and any playing voice is stopped.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.movie.information.chat.ChatMessage2;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天临时消息的广播接收器
 */
class ChatTemporaryMessageReceiver extends BroadcastReceiver {
    
    ChatTemporaryMessageReceiver(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Only the "ChatTemporaryActivity" action is handled, and only with a non-empty JSON
        // payload and a friend_id equal to activity.chatId; messages for other chats are dropped
        // here.
        String action = intent.getAction();
        if (action == null || !action.equals("ChatTemporaryActivity") || intent == null
                || Utils.isEmpty(intent.getStringExtra("temporary_message_json_string"))
                || Utils.isEmpty(intent.getStringExtra("friend_id"))
                || !intent.getStringExtra("friend_id").equals(activity.chatId)) {
            return;
        }
        try {
            // The parsed object is kept in the activity's shared jsonResult field.
            activity.jsonResult = new JSONObject(intent.getStringExtra("temporary_message_json_string"));
            ChatMessage2 chatmessage2 = new ChatMessage2();
            chatmessage2.setUid(DataBaseUtils.getUid(activity.context));
            // Most missing fields fall back to "异常". Type and duration fall back to "1", so a
            // payload without them becomes a type "1" (text) message with duration "1".
            chatmessage2.setMessage(activity.jsonResult.optString("message", "异常"));
            // Sender type "2" marks an incoming message; the send callbacks set "1" on outgoing
            // ones.
            chatmessage2.setSenderType("2");
            chatmessage2.setTime(activity.jsonResult.optString("time", "异常"));
            chatmessage2.setFriendId(activity.jsonResult.optString("id", "异常"));
            chatmessage2.setHeadUrl(activity.jsonResult.optString("url", "异常"));
            chatmessage2.setMessageId(activity.jsonResult.optString("message_id", "异常"));
            chatmessage2.setMessageType(activity.jsonResult.optString("type_mes", "1"));
            chatmessage2.setRecordDuration(activity.jsonResult.optString("record_duration", "1"));
            // Live messages are appended at the end, unlike history, which is put in front; the
            // selection moves to the new last row.
            activity.messages.add(chatmessage2);
            activity.adapter.notifyDataSetChanged();
            activity.listView.setSelection(activity.messages.size() - 1);
            // Any voice that is playing is interrupted when a new message arrives.
            if (activity.recordAnimation != null && activity.playing) {
                activity.recordAnimation.stop();
                activity.recordAnimation.selectDrawable(0);
            }
            if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.pause();
                activity.playing = false;
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            Utils.showToast(activity.context, "好友信息无法解析");
        }
    }
    
    final ChatTemporaryActivity activity;
}
