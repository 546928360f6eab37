package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city. Serializable, since lists of cities go to the picker in an Intent.
 */
public class CityBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("city_id")
	private String city_id;
	@SerializedName("city_name")
	private String city_name;

	public String getCity_id() {
		return city_id;
	}

	public String getCity_name() {
		return city_name;
	}
}
