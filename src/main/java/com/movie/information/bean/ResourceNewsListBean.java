/*
 * Holds one row of a news list as Gson maps it from JSON: a name, a publish time, an id and a
 * browse count, all Strings and null when their keys are absent. Unlike the other list beans, it
 * has no label list or image URL.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class ResourceNewsListBean {

	@SerializedName("name")
	private String name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("id")
	private String id;
	@SerializedName("browse_number")
	private String browse_number;
	public String getBrowse_number() {
		return browse_number;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getPublish_time() {
		return publish_time;
	}
	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
}
