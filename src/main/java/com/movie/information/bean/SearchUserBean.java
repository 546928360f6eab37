/*
 * One member-search result as Gson reads it: id, name, image_url and born_city_name, all strings
 * with getters only, and nothing is checked or converted.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One user found by the member search.
 */
public class SearchUserBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("born_city_name")
	private String born_city_name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getBorn_city_name() {
		return born_city_name;
	}
}
