package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * List-row bean for crew fast food, keyed as ResourceHotelListBean is.
 */
public class ResourceFastFootListBean {
	@SerializedName("name")
	private String name;
	@SerializedName("id")
	private String id;
	/**
	 * The JSON key "label" fills the field spelled "lables", as in ResourceHotelListBean.
	 */
	@SerializedName("label")
	private ArrayList<String> lables;
	@SerializedName("image_url")
	private String image_url;

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public ArrayList<String> getLables() {
		return lables;
	}

	public String getImage_url() {
		return image_url;
	}
}
