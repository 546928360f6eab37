/*
 * Holds one entry of an apply list bound from JSON by Gson, pairing an id and apply_id with a
 * friend's name, image URL and message and two state fields. Every value is a string exactly as
 * sent, and a missing key leaves its field null.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("apply_id")
	private String apply_id;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("friend_name")
	private String friend_name;
	@SerializedName("message")
	private String message;
	/**
	 * behavior_state and apply_state come from separate keys and are kept as separate strings; the
	 * code gives no meaning to their values.
	 */
	@SerializedName("behavior_state")
	private String behavior_state;
	@SerializedName("apply_state")
	private String apply_state;
	public String getId() {
		return id;
	}
	public String getApply_id() {
		return apply_id;
	}
	public String getImage_url() {
		return image_url;
	}
	public String getFriend_name() {
		return friend_name;
	}
	public String getMessage() {
		return message;
	}
	public String getBehavior_state() {
		return behavior_state;
	}
	public String getApply_state() {
		return apply_state;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setApply_id(String apply_id) {
		this.apply_id = apply_id;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public void setFriend_name(String friend_name) {
		this.friend_name = friend_name;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setBehavior_state(String behavior_state) {
		this.behavior_state = behavior_state;
	}
	public void setApply_state(String apply_state) {
		this.apply_state = apply_state;
	}
	
}
