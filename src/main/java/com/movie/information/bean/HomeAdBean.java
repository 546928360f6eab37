/*
 * Gson fills three strings from "pic_url", "title" and "web_url". The fields imgurl and weburl are
 * named differently from their keys.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class HomeAdBean {
	@SerializedName("pic_url")
	private String imgurl;
	@SerializedName("title")
	private String title;
	@SerializedName("web_url")
	private String weburl;

	public String getImgurl() {
		return imgurl;
	}

	public String getTitle() {
		return title;
	}

	public String getWeburl() {
		return weburl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

}
