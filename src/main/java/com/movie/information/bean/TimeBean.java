/*
 * Carries two time strings that Gson reads from the JSON keys friend_time and group_time, exposed
 * through plain getters and setters with no parsing.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 朋友和群接口返回的时间
 */
public class TimeBean {

	@SerializedName("friend_time")
	private String friend_time;

	@SerializedName("group_time")
	private String group_time;

	public String getFriend_time() {
		return friend_time;
	}

	public String getGroup_time() {
		return group_time;
	}

	public void setFriend_time(String friend_time) {
		this.friend_time = friend_time;
	}

	public void setGroup_time(String group_time) {
		this.group_time = group_time;
	}

	
	
	
}
