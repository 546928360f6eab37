/*
 * Holds one JSON object as Gson reads it: a header image URL, name, content, time, publish id and
 * status as strings, plus two string lists. Each getter and setter reads or writes its field
 * directly, and any absent key leaves that field null.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommunityTopicDetailBean {

	@SerializedName("head_url")
	private String head_url;
	@SerializedName("name")
	private String name;
	@SerializedName("content")
	private String content;
	@SerializedName("images_big")
	private ArrayList<String> imagebig;
	/**
	 * Here the key "image" fills a list. In CommunityTopicCommentMineBean the same key maps to a
	 * single string, so the two beans cannot share one parse of that key.
	 */
	@SerializedName("image")
	private ArrayList<String> image1;
	
	@SerializedName("time")
	private String time;
	@SerializedName("publish_id")
	private String publish_id;
	@SerializedName("status")
	private String status;

	public String getContent() {
		return content;
	}

	public String getHeadUrl() {
		return head_url;
	}

	

	public ArrayList<String> getImage1() {
		return image1;
	}

	public ArrayList<String> getImagebig() {
		return imagebig;
	}

	public String getName() {
		return name;
	}

	public String getPublish_id() {
		return publish_id;
	}

	/**
	 * This getter reads "status". Its setter is setStatus, so a caller looking for the pair must
	 * use both spellings as written.
	 */
	public String getSstatus() {
		return status;
	}

	public String getTime() {
		return time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeadUrl(String head_url) {
		this.head_url = head_url;
	}

	public void setImage1(ArrayList<String> image1) {
		this.image1 = image1;
	}

	public void setImagebig(ArrayList<String> imagebig) {
		this.imagebig = imagebig;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPublish_id(String publish_id) {
		this.publish_id = publish_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
