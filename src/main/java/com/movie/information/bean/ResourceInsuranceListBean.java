/*
 * Holds one row of an insurance list as Gson reads it: a name, a publish time, an id, a label list
 * and an image URL, each left null when its key is absent. Unlike the insurance detail bean, it
 * does not implement Serializable.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceInsuranceListBean {

	@SerializedName("name")
	private String name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("id")
	private String id;
	/**
	 * Read from the JSON key "label"; the Java side spells it lables.
	 */
	@SerializedName("label")
	private ArrayList<String> lables;
	@SerializedName("image_url")
	private String image_url;


	public String getId() {
		return id;
	}

	public String getImage_url() {
		return image_url;
	}

	public ArrayList<String> getLables() {
		return lables;
	}

	public String getName() {
		return name;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setLables(ArrayList<String> lables) {
		this.lables = lables;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
}
