/*
 * Holds one JSON object read by Gson: a head URL, name, id, content, time, publish id and two
 * string lists. It also implements Serializable, so an instance can go through Java serialization
 * as well as JSON. Accessors read and write the fields directly.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EmergencyNoticesBean implements Serializable {
	/**
	 * The version ID is fixed at 1, so Java serialization accepts a stream written by any build
	 * whose field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("head_url")
	private String head_url;
	@SerializedName("name")
	private String name;
	@SerializedName("id")
	private String id;
	@SerializedName("content")
	private String content;
	/**
	 * images_big and images are independent lists. Nothing here makes them the same length or
	 * keeps their entries in matching order.
	 */
	@SerializedName("images_big")
	private ArrayList<String> images_big;
	@SerializedName("images")
	private ArrayList<String> images;
	@SerializedName("time")
	private String time;
	@SerializedName("publish_id")
	private String publish_id;
	
	public String getContent() {
		return content;
	}

	public String getHead_url() {
		return head_url;
	}

	public String getId() {
		return id;
	}

	public ArrayList<String> getImages() {
		return images;
	}

	public ArrayList<String> getImages_big() {
		return images_big;
	}

	public String getName() {
		return name;
	}

	public String getPublish_id() {
		return publish_id;
	}

	public String getTime() {
		return time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public void setImages_big(ArrayList<String> images_big) {
		this.images_big = images_big;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPublish_id(String publish_id) {
		this.publish_id = publish_id;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
