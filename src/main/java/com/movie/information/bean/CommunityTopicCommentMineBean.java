/*
 * Holds the fields of one JSON object as Gson reads it, each annotated field taking the value
 * under its @SerializedName key, with plain getters and setters that neither check nor convert
 * anything. The name, content, time, topic id and title, plate id, show and status values are all
 * kept as raw strings, and any field whose key is missing stays null.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommunityTopicCommentMineBean {

	@SerializedName("name")
	private String name;
	@SerializedName("content")
	private String content;
	private String image;
	@SerializedName("images_big")
	private ArrayList<String> imagebig;
	/**
	 * This list is filled from "com_image_url", while the single string under "image_url" goes to
	 * image_url below, so the two are unrelated values.
	 */
	@SerializedName("com_image_url")
	private ArrayList<String> image1;
	@SerializedName("time")
	private String time;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("topic_id")
	private String topic_id;
	@SerializedName("topic_title")
	private String topic_title;
	@SerializedName("plate_id")
	private String plate_id;
	@SerializedName("show")
	private String show;
	@SerializedName("status")
	private String status;

	public String getContent() {
		return content;
	}

	public String getImage() {
		return image;
	}
	
	
	
	public ArrayList<String> getImage1() {
		return image1;
	}

	/**
	 * This returns the one string read from "image_url", not either of the image lists.
	 */
	public String getImageUrl() {
		return image_url;
	}

	public ArrayList<String> getImagebig() {
		return imagebig;
	}

	public String getName() {
		return name;
	}

	public String getPlateId() {
		return plate_id;
	}

	public String getShow() {
		return show;
	}

	public String getStatus() {
		return status;
	}

	public String getTime() {
		return time;
	}

	public String getTopicId() {
		return topic_id;
	}

	public String getTopicTitle() {
		return topic_title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * The caller's list reference is stored as is, so later changes to that list show through
	 * getImage1.
	 */
	public void setImage1(ArrayList<String> image1) {
		this.image1 = image1;
	}

	public void setImageUrl(String image_url) {
		this.image_url = image_url;
	}

	public void setImagebig(ArrayList<String> imagebig) {
		this.imagebig = imagebig;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlateId(String plate_id) {
		this.plate_id = plate_id;
	}

	public void setShow(String show) {
		this.show = show;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTopicId(String topic_id) {
		this.topic_id = topic_id;
	}

	public void setTopicTitle(String topic_title) {
		this.topic_title = topic_title;
	}

}
