/*
 * Holds one community ad item bound from JSON by Gson, with a plate id, a title, a picture URL and
 * a web URL.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class CommunityAdBean {
	@SerializedName("plate_id")
	private String plate_id;
	/**
	 * The JSON key title fills topic_id, so getTopicId returns the title text.
	 */
	@SerializedName("title")
	private String topic_id;
	/**
	 * The pic_url key fills image_url, which is read through getImageUrl.
	 */
	@SerializedName("pic_url")
	private String image_url;
	@SerializedName("web_url")
	private String web_url;
	public String getPlateId() {
		return plate_id;
	}
	public String getTopicId() {
		return topic_id;
	}
	public String getImageUrl() {
		return image_url;
	}
	public String getWebUrl() {
		return web_url;
	}
	public void setPlateId(String plate_id) {
		this.plate_id = plate_id;
	}
	public void setTopicId(String topic_id) {
		this.topic_id = topic_id;
	}
	public void setImageUrl(String image_url) {
		this.image_url = image_url;
	}
	public void setWebUrl(String web_url) {
		this.web_url = web_url;
	}
	
	
}
