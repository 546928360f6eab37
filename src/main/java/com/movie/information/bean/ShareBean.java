/*
 * Holds a share payload parsed by Gson, reading "message" and "resource_url" into two strings that
 * stay null when the response omits them.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 通用分享bean
 */
public class ShareBean {

	@SerializedName("message")
	private String message;

	@SerializedName("resource_url")
	private String resource_url;

	public String getMessage() {
		return message;
	}

	public String getResource_url() {
		return resource_url;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResource_url(String resource_url) {
		this.resource_url = resource_url;
	}
}
