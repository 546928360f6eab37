/*
 * Carries the group_id and group_time pair read from JSON by Gson; both stay as raw strings and
 * are null when their key is absent.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class AddGroupBean {
	@SerializedName("group_id")
	private String group_id;
	@SerializedName("group_time")
	private String group_time;
	public String getGroup_id() {
		return group_id;
	}
	public String getGroup_time() {
		return group_time;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public void setGroup_time(String group_time) {
		this.group_time = group_time;
	}
	
	
}
