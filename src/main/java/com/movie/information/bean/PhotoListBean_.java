/*
 * Gson fills three strings from "image_id", "image_url" and "image_url_big", and the getters and
 * setters pass them through unchanged.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class PhotoListBean_ {
	@SerializedName("image_id")
	private String image_id;
	@SerializedName("image_url")
	private String image_url;
	/**
	 * The field is named images_big but reads "image_url_big", so getImages_big returns that key's
	 * value.
	 */
	@SerializedName("image_url_big")
	private String images_big;

	public String getImage_id() {
		return image_id;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getImages_big() {
		return images_big;
	}

	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setImages_big(String images_big) {
		this.images_big = images_big;
	}

}
