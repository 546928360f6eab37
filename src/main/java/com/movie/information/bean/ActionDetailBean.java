/*
 * Holds one action entry's detail as read from JSON by Gson, with each field filled from the key
 * in its @SerializedName and exposed through a plain getter and setter. Gson binds by field and
 * key, so the accessor names do not affect parsing. Being Serializable, a whole instance can be
 * passed on through Java serialization.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ActionDetailBean implements Serializable{
	/**
	 * Fixed at 1, so serialized instances stay readable as long as this value is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("name")
	private String name;
	/**
	 * The JSON key is city, but the value is stored in city_name and read through getCity_name.
	 */
	@SerializedName("city")
	private String city_name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("collection")
	private String collection;
	@SerializedName("author")
	private String author;
	/**
	 * A JSON array of strings; the getter returns this same list, so a caller's edits change the
	 * bean.
	 */
	@SerializedName("image_url")
	private ArrayList<String> image_url;
	@SerializedName("content")
	private String content;
	@SerializedName("share_url")
	private String share_url;
	public String getName() {
		return name;
	}
	public String getCity_name() {
		return city_name;
	}
	public String getPublish_time() {
		return publish_time;
	}
	public String getBrowse_number() {
		return browse_number;
	}
	public String getCollection() {
		return collection;
	}
	public String getAuthor() {
		return author;
	}
	public ArrayList<String> getImage_url() {
		return image_url;
	}
	public String getContent() {
		return content;
	}
	public String getShare_url() {
		return share_url;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}
	public void setCollection(String collection) {
		this.collection = collection;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setImage_url(ArrayList<String> image_url) {
		this.image_url = image_url;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	
	
	
}
