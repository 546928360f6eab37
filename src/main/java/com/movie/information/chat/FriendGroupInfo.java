/*
 * Holds one friend group as a database row through Model, with no Gson annotations, so values come
 * from the constructor or setters. Three setters, setGroupNum, setFriendNum and setFriendCount,
 * all write groupNum, and getName and getGroupName read the same name. groupNum, onlineCount and
 * unreadNum have setters but no getters here.
 */
package com.movie.information.chat;

import com.movie.information.database.Model;

import java.util.List;

/**
 * 好友分组（表 FriendGroupInfo，按 uid 与 group_id 查找）。名字也叫 GroupName，人数也叫 GroupNum/FriendNum/FriendCount。
 */
public class FriendGroupInfo extends Model implements java.io.Serializable {
	private String uid;
	private String groupId;
	private String name;
	/**
	 * icon and description get no value from either constructor; they stay null until their
	 * setters run.
	 */
	private String icon;
	private String description;
	private String groupNum;
	private String onlineCount;
	private String unreadNum;
	/** 展开状态，"0" 收起 */
	private String groupState;
	/** 组内好友，只在内存里 */
	private transient List<FriendBean> friends;

	public FriendGroupInfo() {
	}

	/**
	 * Sets only uid, groupId, name, groupNum and groupState; icon, description, onlineCount,
	 * unreadNum and friends stay null.
	 */
	public FriendGroupInfo(String uid, String groupId, String name, String groupNum, String groupState) {
		this.uid = uid;
		this.groupId = groupId;
		this.name = name;
		this.groupNum = groupNum;
		this.groupState = groupState;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return name;
	}

	public String getGroupName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setGroupName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGroupNum(String groupNum) {
		this.groupNum = groupNum;
	}

	public void setFriendNum(String groupNum) {
		this.groupNum = groupNum;
	}

	public void setFriendCount(String groupNum) {
		this.groupNum = groupNum;
	}

	public void setOnlineCount(String onlineCount) {
		this.onlineCount = onlineCount;
	}

	public void setUnreadNum(String unreadNum) {
		this.unreadNum = unreadNum;
	}

	public String getGroupState() {
		return groupState;
	}

	public void setGroupState(String groupState) {
		this.groupState = groupState;
	}

	/**
	 * Returns the stored list itself, or null when none was ever assigned.
	 */
	public List<FriendBean> getMfiendchild() {
		return friends;
	}
}
