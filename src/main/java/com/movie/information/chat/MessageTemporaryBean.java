/*
 * Holds one row of the temporary-conversation list, stored through Model with no Gson keys, so
 * values arrive only through setters. Each detail screen uses its own setter names, and every
 * alias writes a single field: five setters write personId, seven write name, six write headUrl,
 * six write senderType, four write resourceId, three write typeId and six write lastMessage. Each
 * int setter, whatever its name, writes unreadCount, so the last one called wins. uid and replyId
 * have setters but no getters here.
 */
package com.movie.information.chat;

import com.movie.information.database.Model;

/**
 * 临时会话（留言）列表的一项（表 MessageTemporaryBean，按 uid 与 person_id 查找，按 order_time 排序）。
 * 详情页各用一套名字设同一些值：会话对象 id（person_id：TargetId/ChatId/UserId/ReceiverId/UserCode），
 * 对象名字，头像，对象类别（senderType："1" 资源，"2" 个人），资源 id、类型 id，最后一条消息，未读数。
 */
public class MessageTemporaryBean extends Model implements java.io.Serializable {
	/**
	 * Written only through setUid; no getter exists in this class.
	 */
	private String uid;
	/**
	 * getPersonId, getTargetId and getFriendId all return this one value.
	 */
	private String personId;
	private String name;
	private String headUrl;
	private String senderType;
	private String resourceId;
	/**
	 * Read by both getType and getSubject; setType writes it, matching getType.
	 */
	private String typeId;
	private String lastMessage;
	private String time;
	private String orderTime;
	/**
	 * An int, so a new row starts at 0; no setter checks the range.
	 */
	private int unreadCount;
	/**
	 * Written only by setEnable and read by getOfficialFlag.
	 */
	private String officialFlag;
	/** 回复的留言 id */
	private String replyId;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPersonId() {
		return personId;
	}

	public String getTargetId() {
		return personId;
	}

	/**
	 * Returns personId, so code written against friend rows can read the peer id here under the
	 * same name.
	 */
	public String getFriendId() {
		return personId;
	}

	public void setTargetId(String personId) {
		this.personId = personId;
	}

	public void setChatId(String personId) {
		this.personId = personId;
	}

	public void setUserId(String personId) {
		this.personId = personId;
	}

	public void setReceiverId(String personId) {
		this.personId = personId;
	}

	public void setUserCode(String personId) {
		this.personId = personId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String name) {
		this.name = name;
	}

	public void setTargetName(String name) {
		this.name = name;
	}

	public void setChatName(String name) {
		this.name = name;
	}

	public void setReceiverName(String name) {
		this.name = name;
	}

	public void setFromUserName(String name) {
		this.name = name;
	}

	public void setUserName(String name) {
		this.name = name;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getImgUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setAvatarUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setAvatar(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setHeadImage(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setHeader(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setImageUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	/**
	 * Returns senderType, which any of the six sender setters may have written last.
	 */
	public String getKind() {
		return senderType;
	}

	public void setSenderType(String senderType) {
		this.senderType = senderType;
	}

	public void setTargetType(String senderType) {
		this.senderType = senderType;
	}

	public void setUserType(String senderType) {
		this.senderType = senderType;
	}

	public void setChatType(String senderType) {
		this.senderType = senderType;
	}

	public void setReceiverType(String senderType) {
		this.senderType = senderType;
	}

	public void setPublisherType(String senderType) {
		this.senderType = senderType;
	}

	/**
	 * Returns resourceId, whereas getSubject returns typeId, so the two similar names give
	 * different values.
	 */
	public String getSubjectId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public void setObjectId(String resourceId) {
		this.resourceId = resourceId;
	}

	public void setWorksId(String resourceId) {
		this.resourceId = resourceId;
	}

	public void setRecordId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getType() {
		return typeId;
	}

	/**
	 * Returns typeId, the same value as getType.
	 */
	public String getSubject() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	/**
	 * Writes typeId; the String parameter keeps it apart from the int setters that write
	 * unreadCount.
	 */
	public void setType(String typeId) {
		this.typeId = typeId;
	}

	public void setResourceType(String typeId) {
		this.typeId = typeId;
	}

	public String getMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public void setLastContent(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public void setContent(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public void setMessageContent(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public void setConsultContent(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public void setInfo(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setLocalTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public int getNoReadNum() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void setCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	/**
	 * Writes the unread count, whereas MessageListBean.getStatus reads the top flag, so the same
	 * name means different fields in the two list beans.
	 */
	public void setStatus(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void setReadState(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	/**
	 * Takes an int and writes unreadCount, unlike ChatMessage.setMessageType, which takes a String
	 * and writes the message type.
	 */
	public void setMessageType(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void setConsultId(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void setInterfaceType(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public String getOfficialFlag() {
		return officialFlag;
	}

	/**
	 * The only writer of officialFlag.
	 */
	public void setEnable(String officialFlag) {
		this.officialFlag = officialFlag;
	}

	/**
	 * The only writer of replyId; nothing in this class reads it back.
	 */
	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}
}
