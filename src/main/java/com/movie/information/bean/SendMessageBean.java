package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What the server answers to a sent chat message: its id and time.
 */
public class SendMessageBean {
	@SerializedName("message_id")
	private String message_id;
	@SerializedName("time")
	private String time;

	public String getMessage_id() {
		return message_id;
	}

	public String getTime() {
		return time;
	}
}
