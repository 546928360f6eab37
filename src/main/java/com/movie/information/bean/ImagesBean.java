/*
 * Holds a name from "i_name" and two string lists from "i_urls" and "i_urls_big", and supports
 * Java serialization with version ID 1.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImagesBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("i_name")
	private String name;
	/**
	 * urls and bigurls are filled separately, so nothing ensures that an index in one matches the
	 * same index in the other.
	 */
	@SerializedName("i_urls")
	private ArrayList<String> urls;
	@SerializedName("i_urls_big")
	private ArrayList<String> bigurls;

	public ArrayList<String> getBigurls() {
		return bigurls;
	}

	public String getName() {
		return name;
	}

	public ArrayList<String> getUrls() {
		return urls;
	}

	public void setBigurls(ArrayList<String> bigurls) {
		this.bigurls = bigurls;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrls(ArrayList<String> urls) {
		this.urls = urls;
	}

}
