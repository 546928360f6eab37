/*
 * Holds one row of a hotel list as Gson maps it from JSON: a name, an id, a label list and an
 * image URL, each left null when its key is absent.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceHotelListBean {

	@SerializedName("name")
	private String name;
	@SerializedName("id")
	private String id;
	/**
	 * The JSON key is "label", but the field and its accessors are spelled lables.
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

}
