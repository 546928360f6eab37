/*
 * Holds one friend-chat message both as a database row through Model and as the Gson form of
 * server records and pushes. Several accessor names reach one field: getFriendId and getUserId
 * both read fId, setUrl and setAvatarUrl both write headUrl, getMessage and getContent both read
 * message, and getDirection reads senderType. uid has no getter; it is written only through
 * setUid.
 */
package com.movie.information.chat;

import com.google.gson.annotations.SerializedName;
import com.movie.information.database.Model;

/**
 * 好友聊天的一条消息（表 ChatMessage，按 uid 与 f_id 查找）。
 * 服务器记录与推送的 JSON 用 id、url、message、message_id、type_mes、record_duration、time；
 * senderType "1" 是自己发的（靠右），"2" 是收到的；sendState "-1"/"-2" 是发送失败/发送中，"2" 是收到。
 */
public class ChatMessage extends Model implements java.io.Serializable {
	/**
	 * No annotation, so Gson matches it by field name; the server keys listed for this class do
	 * not include it, so it gets its value from setUid.
	 */
	private String uid;
	@SerializedName("id")
	private String fId;
	@SerializedName("url")
	private String headUrl;
	@SerializedName("message")
	private String message;
	@SerializedName("message_id")
	private String messageId;
	@SerializedName("type_mes")
	private String messageType;
	@SerializedName("record_duration")
	private String recordDuration;
	@SerializedName("time")
	private String time;
	@SerializedName("sender_type")
	private String senderType;
	/**
	 * Also unannotated and absent from the server keys, so its send state comes from setSendState.
	 */
	private String sendState;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getFriendId() {
		return fId;
	}

	/**
	 * Same value as getFriendId: in a message row the one fId field names the other party.
	 */
	public String getUserId() {
		return fId;
	}

	public void setFriendId(String fId) {
		this.fId = fId;
	}

	public String getImageUrl() {
		return headUrl;
	}

	public void setUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setAvatarUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getMessage() {
		return message;
	}

	public String getContent() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public void setRecordDuration(String recordDuration) {
		this.recordDuration = recordDuration;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDirection() {
		return senderType;
	}

	public void setSenderType(String senderType) {
		this.senderType = senderType;
	}

	public String getSendState() {
		return sendState;
	}

	public void setSendState(String sendState) {
		this.sendState = sendState;
	}

	public String getMessageType() {
		return messageType;
	}

	/**
	 * Returns the record_duration string as sent or set; this class does not parse it into a
	 * number.
	 */
	public String getVoiceDuration() {
		return recordDuration;
	}
}
