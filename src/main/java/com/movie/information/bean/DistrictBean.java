package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A district (county) of a city. Serializable, since lists of districts go to the picker in an
 * Intent; the list screens also build an "all" entry by hand.
 */
public class DistrictBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("county_id")
	private String county_id;
	@SerializedName("county_name")
	private String county_name;

	public String getCounty_id() {
		return county_id;
	}

	public String getCounty_name() {
		return county_name;
	}

	public void setCounty_id(String county_id) {
		this.county_id = county_id;
	}

	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}
}
