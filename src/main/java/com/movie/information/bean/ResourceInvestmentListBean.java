/*
 * Holds one row of an investment list as Gson maps it from JSON: a name, a publish time, an id, a
 * label list and a picture URL, each left null when its key is absent.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceInvestmentListBean {


	@SerializedName("name")
	private String name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("id")
	private String id;
	/**
	 * The JSON key is "label"; the Java field is spelled lables.
	 */
	@SerializedName("label")
	private ArrayList<String> lables;
	/**
	 * Read from "pic_url", where the hotel, insurance and media list beans use "image_url".
	 */
	@SerializedName("pic_url")
	private String pic_url;


	public String getId() {
		return id;
	}

	public ArrayList<String> getLables() {
		return lables;
	}

	public String getName() {
		return name;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getPublish_time() {
		return publish_time;
	}
	public void setId(String id) {
		this.id = id;
	}


	public void setLables(ArrayList<String> lables) {
		this.lables = lables;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}


}
