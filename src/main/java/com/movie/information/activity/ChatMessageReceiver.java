/*
 * Receiver that adds an incoming friend message to the open chat screen. It acts only on the
 * action "ChatActivity" with non-empty "friend_message_json_string" and "friend_id" extras, and
 * only when the friend id matches activity.friendId. The JSON is parsed into a ChatMessage,
 * appended to activity.messages, and the list is refreshed and scrolled to its end. Any voice
 * playback and its animation are then stopped.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.movie.information.chat.ChatMessage;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理聊天页面已打开时收到的好友消息
 *
 */
class ChatMessageReceiver extends BroadcastReceiver {
	final ChatActivity activity;
	
	ChatMessageReceiver(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			String action = intent.getAction();
			if (action != null && action.equals("ChatActivity")) {
				if (intent != null && !Utils.isEmpty(intent.getStringExtra("friend_message_json_string")) && !Utils.isEmpty(intent.getStringExtra("friend_id"))) {
					if(intent.getStringExtra("friend_id").equals(activity.friendId)){//判断当前好友是不是当前聊天的好友
						try {
							// The parsed JSON is also kept on the activity. A malformed string
							// throws JSONException and only a toast is shown, so nothing is added
							// to the list.
							activity.friendMessageJson = new JSONObject(intent.getStringExtra("friend_message_json_string"));
							final ChatMessage message = new ChatMessage();
							message.setUid(DataBaseUtils.getUid(activity.context));
							// Missing keys fall back to optString defaults; for example, an absent
							// "type_mes" makes the message type "1".
							message.setMessage(activity.friendMessageJson.optString("message","异常"));
							// "2" is used for received messages, while SendMessageTaskCallback
							// sets "1" on messages sent from this screen.
							message.setSenderType("2");
							message.setTime(activity.friendMessageJson.optString("time","异常"));
							message.setFriendId(activity.friendMessageJson.optString("id","异常"));// 好友的ID值
							message.setUrl(activity.friendMessageJson.optString("url","异常"));
							message.setMessageId(activity.friendMessageJson.optString("message_id","异常"));
							message.setMessageType(activity.friendMessageJson.optString("type_mes","1"));
							message.setRecordDuration(activity.friendMessageJson.optString("record_duration", "1"));
							
							activity.messages.add(message);
							activity.chatAdapter.notifyDataSetChanged();
							activity.listView.setSelection(activity.listView.getCount() - 1);
							if (activity.voiceAnimation != null && activity.voicePlaying == true) {// 如果动画正在播放
								activity.voiceAnimation.stop();
								activity.voiceAnimation.selectDrawable(0);// 设置默认的为关闭的喇叭
							}
							if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying() == true) {
								activity.mediaPlayer.pause();
								activity.voicePlaying = false;//设置当前的播放状态
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
							Utils.showToast(activity.context, "好友信息无法解析");
						}
					}
				}
			}
		}
	}
}
