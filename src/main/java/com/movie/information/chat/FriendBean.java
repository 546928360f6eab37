/*
 * Stores one friend as a database row through Model and as the Gson form of server friend data.
 * Each alias reads or writes exactly one of six fields, so a value set under one name is seen
 * under all the others; setImageUrl also writes headUrl. uid has no server key and comes only from
 * setUid.
 */
package com.movie.information.chat;

import com.google.gson.annotations.SerializedName;
import com.movie.information.database.Model;

/**
 * 好友（表 FriendBean，按 uid 与 f_id 查找）。服务器的好友 JSON 与推送用 id、name、url、remark、group_id。
 * 同一个值在调用处有几个名字：好友 id（FId/FriendId/Fid），名字（Name/Nickname/Username），头像（HeadUrl/AvatarUrl/Avatar）。
 */
public class FriendBean extends Model implements java.io.Serializable {
	/**
	 * Unannotated, so Gson matches it by field name; it is normally set with setUid.
	 */
	private String uid;
	@SerializedName("id")
	private String fId;
	@SerializedName("name")
	private String name;
	/**
	 * Read from its own key and kept apart from name; no accessor falls back from one to the
	 * other.
	 */
	@SerializedName("remark")
	private String remark;
	@SerializedName("url")
	private String headUrl;
	/**
	 * Stored under the field name groupId, the same name FriendGroupInfo uses for its group id.
	 */
	@SerializedName("group_id")
	private String groupId;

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

	public String getFid() {
		return fId;
	}

	public void setFriendId(String fId) {
		this.fId = fId;
	}

	public void setFid(String fId) {
		this.fId = fId;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return name;
	}

	public String getNickName() {
		return name;
	}

	public String getUsername() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFriendName(String name) {
		this.name = name;
	}

	public void setNickname(String name) {
		this.name = name;
	}

	public void setNickName(String name) {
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

	public String getAvatarUrl() {
		return headUrl;
	}

	public String getAvatar() {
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

	public void setImageUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
