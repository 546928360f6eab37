/*
 * Callback for sending one chat message. It holds the ChatMessage and its text, type, duration and
 * a friend message id. onStart fills the message as sent by this user with id "-1", appends it,
 * clears the input and scrolls, so the message shows before the server replies. onSuccess sets
 * activity.lastMessage from the type, copies the server's time and id into the same object, saves
 * it and deletes the friend message list entry. onError sets the id to "-2".
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SendMessageBean;
import com.movie.information.chat.ChatMessage;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class SendMessageTaskCallback implements ResultCallback<SendMessageBean> {
	final ChatActivity activity;
	
	SendMessageTaskCallback(ChatActivity activity, ChatMessage message, String messageString, String type, String messageRecordDuration, String friendMessageID) {
		this.activity = activity;
		this.message = message;
		this.text = messageString;
		this.type = type;
		this.duration = messageRecordDuration;
		this.friendMessageId = friendMessageID;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		message.setUid(DataBaseUtils.getUid(activity.context));
		message.setSenderType("1");
		message.setTime("");
		message.setUrl(Utils.getHeadUrl(activity.context));
		message.setMessage(text);
		// The friend id comes from friendBean when present, otherwise from messageListBean. If
		// both are null, it is left unset.
		if(activity.friendBean!=null){
			message.setFriendId(activity.friendBean.getFriendId());
		}else if(activity.messageListBean!=null){
			message.setFriendId(activity.messageListBean.getFriendId());
		}
		message.setMessageId("-1");
		message.setMessageType(type);
		message.setRecordDuration(duration);
		
		activity.messages.add(message);
		activity.chatAdapter.notifyDataSetChanged();
		activity.editText.setText("");
		activity.listView.setSelection(activity.listView.getCount() - 1);
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, SendMessageBean sendMessageResultList) {
		// Types "2", "3" and "4" set a fixed bracketed label as the preview, and "1" uses the text
		// itself. Any other type leaves lastMessage unchanged.
		if(type.equals("2")){
			activity.lastMessage = "[语音]";
		}else if(type.equals("3")){
			activity.lastMessage = "[图片]";
		}else if(type.equals("4")){
			activity.lastMessage = "[名片]";
		}else if(type.equals("1")){
			activity.lastMessage = text;
		}
		activity.messageChanged = true;
		message.setTime(sendMessageResultList.getTime());
		message.setMessageId(sendMessageResultList.getMessage_id());
		activity.chatAdapter.notifyDataSetChanged();
		activity.editText.setText("");
		activity.listView.setSelection(activity.listView.getCount() - 1);
		// Saved only after the server's time and id are set, so the stored copy carries them
		// instead of "-1".
		message.save();
		try {
			// A failing delete is only logged, so the message already shown and saved stays in
			// place.
			DataBaseUtils.deleteFriendMessageListBeanDB(friendMessageId, activity.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		Utils.showToast(activity.context, message);
		this.message.setMessageId("-2");
		activity.chatAdapter.notifyDataSetChanged();
		activity.listView.setSelection(activity.listView.getCount() - 1);
	}
	
	private final ChatMessage message;
	private final String text;
	private final String type;
	private final String duration;
	private final String friendMessageId;
}
