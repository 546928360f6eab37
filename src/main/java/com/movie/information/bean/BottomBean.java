/*
 * Holds one item with a picture URL, a web URL and a title as bound from JSON by Gson; each field
 * is a string as sent, or null when its key is missing.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class BottomBean {
	@SerializedName("pic_url")
	private String pic_url;
	@SerializedName("web_url")
	private String web_url;
	@SerializedName("title")
	private String title;
	public String getPic_url() {
		return pic_url;
	}
	public String getWeb_url() {
		return web_url;
	}
	public String getTitle() {
		return title;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
