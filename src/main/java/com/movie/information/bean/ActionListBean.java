/*
 * Holds one row of an action list as bound from JSON by Gson, with each key named in
 * @SerializedName filling the field below it. All values, including id and browse_number, are kept
 * as strings, so any numeric use needs parsing by the caller, and a key missing from the JSON
 * leaves its field null.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class ActionListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("city_name")
	private String city_name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("browse_number")
	private String browse_number;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getCity_name() {
		return city_name;
	}
	public String getPublish_time() {
		return publish_time;
	}
	public String getBrowse_number() {
		return browse_number;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}
	
	
}
