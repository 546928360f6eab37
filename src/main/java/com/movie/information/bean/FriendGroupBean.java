/*
 * Maps a group object from JSON through Gson: a string id, name and number, plus a list of
 * FriendBean children. It also has one local int, groupstate, which defaults to 0. Accessors read
 * and write fields directly.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;
import com.movie.information.chat.FriendBean;

import java.util.List;

public class FriendGroupBean {
	@SerializedName("group_id")
	private String groupid;
	@SerializedName("group_name")
	private String groupname;
	/**
	 * The group number stays a string and is never checked against the size of the friends list.
	 */
	@SerializedName("group_num")
	private String groupnum;
	/**
	 * A missing "friends" key leaves this null rather than an empty list, so callers iterating it
	 * must check first.
	 */
	@SerializedName("friends")
	private List<FriendBean> mfiendchild;
	/**
	 * This field has no annotation. Its initializer runs through the default constructor, so it
	 * stays 0 unless set by code or supplied under a "groupstate" key.
	 */
	private int groupstate = 0;

	public String getGroupid() {
		return groupid;
	}

	public String getGroupname() {
		return groupname;
	}

	public String getGroupnum() {
		return groupnum;
	}

	public int getGroupstate() {
		return groupstate;
	}

	public List<FriendBean> getMfiendchild() {
		return mfiendchild;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setGroupnum(String groupnum) {
		this.groupnum = groupnum;
	}

	public void setGroupstate(int groupstate) {
		this.groupstate = groupstate;
	}

	public void setMfiendchild(List<FriendBean> mfiendchild) {
		this.mfiendchild = mfiendchild;
	}

}
