/*
 * Gson target for one row of the user's published listings; id, type_id, name and time stay raw
 * strings and there are no setters, so a row is only filled by Gson.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's own published listings.
 */
public class PublishListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("type_id")
	private String type_id;
	@SerializedName("name")
	private String name;
	@SerializedName("time")
	private String time;

	public String getId() {
		return id;
	}

	public String getType_id() {
		return type_id;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}
}
