/*
 * Holds one row of a list response as Gson reads it from JSON: id, labels, image address and name.
 * It has no publish time, unlike the other list beans, and is not Serializable.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 *@说明  道具列表
 */
public class ResourcePropsListBean {
	@SerializedName("id")
	private String id;
	/**
	 * Filled from the JSON key label, despite the field name lables.
	 */
	@SerializedName("label")
	private ArrayList<String> lables;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("name")
	private String name;
	public String getId() {
		return id;
	}
	public ArrayList<String> getLables() {
		return lables;
	}
	public String getImage_url() {
		return image_url;
	}
	public String getName() {
		return name;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public void setLables(ArrayList<String> lables) {
		this.lables = lables;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
