/*
 * One row of the offers list as Gson reads it, all six keys held as strings with getters only.
 * Unlike the detail bean it carries city_name instead of area fields and a single image_url
 * instead of image lists.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * List-row bean for limited-time offers.
 */
public class ResourceFavourableListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("city_name")
	private String city_name;
	@SerializedName("days_left")
	private String days_left;
	@SerializedName("browse_number")
	private String browse_number;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getDays_left() {
		return days_left;
	}

	public String getBrowse_number() {
		return browse_number;
	}
}
