/*
 * Gson fills two strings, device_id and uid, from JSON keys of the same names.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class LoginBean {
	@SerializedName("device_id")
	private String device_id;
	@SerializedName("uid")
	private String uid;

	public String getDevice_id() {
		return device_id;
	}

	public String getUid() {
		return uid;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
