/*
 * One system notification as Gson reads it: title, content and publish_time are raw strings,
 * exposed by getters only.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One system notification.
 */
public class SystemNotifyListBean {
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String content;
	@SerializedName("publish_time")
	private String publish_time;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getPublish_time() {
		return publish_time;
	}
}
