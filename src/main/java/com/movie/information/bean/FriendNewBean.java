/*
 * Holds seven string fields: apply id and state, behavior state, friend name, id, image URL and
 * message. There are no annotations, so any name-based mapping, such as Gson's default, uses these
 * snake_case field names as keys.
 */
package com.movie.information.bean;

public class FriendNewBean {
	private String apply_id;
	/**
	 * The two state fields are opaque strings. The bean never reads or compares them, and renaming
	 * either field would change the key it maps to.
	 */
	private String apply_state;
	private String behavior_state;
	private String friend_name;
	private String id;
	private String image_url;
	private String message;

	public String getApply_id() {
		return apply_id;
	}

	public String getApply_state() {
		return apply_state;
	}

	public String getBehavior_state() {
		return behavior_state;
	}

	public String getFriend_name() {
		return friend_name;
	}

	public String getId() {
		return id;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getMessage() {
		return message;
	}

	public void setApply_id(String apply_id) {
		this.apply_id = apply_id;
	}

	public void setApply_state(String apply_state) {
		this.apply_state = apply_state;
	}

	public void setBehavior_state(String behavior_state) {
		this.behavior_state = behavior_state;
	}

	public void setFriend_name(String friend_name) {
		this.friend_name = friend_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
