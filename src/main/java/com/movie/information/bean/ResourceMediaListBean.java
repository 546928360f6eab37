/*
 * Holds one row of a media list as Gson reads it from JSON: a name, a publish time, an id, a label
 * list and an image URL, with any absent key leaving its field null. Unlike the media detail bean,
 * it is not Serializable.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceMediaListBean {

	@SerializedName("name")
	private String name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("id")
	private String id;




	/**
	 * The JSON key "label" fills the field spelled lables, which getLables and setLables use.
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
