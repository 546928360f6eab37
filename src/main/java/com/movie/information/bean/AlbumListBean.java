package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One photo album of the user; number is the count of photos in it.
 */
public class AlbumListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("number")
	private String number;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}
}
