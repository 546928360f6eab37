/*
 * Holds one studio list row parsed by Gson, with the key in each @SerializedName deciding which of
 * its five fields is filled. Unlike the detail bean, it is not Serializable.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 摄影棚资源列表bean
 */
public class ResourceStudioListBean {

	@SerializedName("id")
	private String id;

	@SerializedName("image_url")
	private String image_url;

	/**
	 * The JSON key "label" is stored in a field whose accessors are spelled lables.
	 */
	@SerializedName("label")
	private ArrayList<String> lables;

	@SerializedName("name")
	private String name;

	@SerializedName("shareUrl")
	private String share_Url;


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

	public String getShare_Url() {
		return share_Url;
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

	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
	}
}
