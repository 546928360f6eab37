/*
 * Holds one row of the friend conversation list, stored through Model with no Gson keys, so every
 * value arrives through setters. Many accessors are aliases of one field: three getters read fId,
 * three read name, and getTop, getTopState and getStatus all read fUp. Two time fields are kept
 * apart: getTime, setTime and setLastTime touch time, while getOrderTime, setOrderTime,
 * setLocalTime and setUpdateTime touch orderTime, so setting the wrong one changes the sort order
 * instead of the shown time.
 */
package com.movie.information.chat;

import com.movie.information.database.Model;

/**
 * 好友会话列表的一项（表 MessageListBean，按 uid 与 f_id 查找，按 f_up、order_time 排序）。
 * f_up 是置顶标记（Top/TopState），order_time 是本地收发时间（LocalTime/UpdateTime），time 是消息时间（LastTime）。
 */
public class MessageListBean extends Model implements java.io.Serializable {
	private String uid;
	private String fId;
	private String name;
	private String remark;
	private String headUrl;
	/**
	 * type has a setter but no getter in this class.
	 */
	private String type;
	/**
	 * Written by setLastMessage or setLastMessageText and read back by getMessage.
	 */
	private String lastMessage;
	private String time;
	private String orderTime;
	/**
	 * Every new instance starts with fUp "1" rather than null, so a row saved before setTop or
	 * setTopState is called still has a value to sort on.
	 */
	private String fUp = "1";
	/**
	 * An int, so a new row starts at 0 unread; setUnreadCount and setNoReadNum both overwrite it
	 * without any range check.
	 */
	private int unreadCount;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getFId() {
		return fId;
	}

	public String getFriendId() {
		return fId;
	}

	public String getUserId() {
		return fId;
	}

	public void setFriendId(String fId) {
		this.fId = fId;
	}

	public String getNickName() {
		return name;
	}

	public String getNickname() {
		return name;
	}

	public String getUserName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setAvatarUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setAvatar(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public void setLastMessageText(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setLastTime(String time) {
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

	public void setUpdateTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getTop() {
		return fUp;
	}

	public String getTopState() {
		return fUp;
	}

	/**
	 * Returns the top flag fUp, not a message or read status.
	 */
	public String getStatus() {
		return fUp;
	}

	public void setTop(String fUp) {
		this.fUp = fUp;
	}

	public void setTopState(String fUp) {
		this.fUp = fUp;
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

	public void setNoReadNum(int unreadCount) {
		this.unreadCount = unreadCount;
	}
}
