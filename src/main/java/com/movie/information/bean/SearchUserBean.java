package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One user found by the member search.
 */
public class SearchUserBean {
	@SerializedName("id")
	private String id;

	public String getId() {
		return id;
	}
}
