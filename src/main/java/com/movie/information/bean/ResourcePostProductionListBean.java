/*
 * Holds one entry of a list response as Gson maps it from JSON: an id, labels, one image address,
 * a name and a publish time, each null when its key is absent. Unlike the detail bean it does not
 * implement Serializable.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * @说明 影视后期列表Bean
 */
public class ResourcePostProductionListBean {
	@SerializedName("id")
	private String id;
	/**
	 * The field lables is filled from the JSON key label, so the wire name differs from the names
	 * of getLables and setLables.
	 */
	@SerializedName("label")
	private ArrayList<String> lables;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("name")
	private String name;
	@SerializedName("publish_time")
	private String publish_time;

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

	public String getPublish_time() {
		return publish_time;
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

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

}
