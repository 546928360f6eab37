/*
 * Holds one community plate entry bound from JSON by Gson: plate id, title, detail, image URL and
 * three counts. The accessors use camel-case names such as getPlateId, while fields and keys use
 * underscores; Gson binds by field and key, so renaming accessors does not change parsing.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class CommunityListBean {
	@SerializedName("plate_id")
	private String plate_id;
	@SerializedName("title")
	private String title;
	@SerializedName("detail")
	private String detail;
	@SerializedName("image_url")
	private String image_url;
	/**
	 * The topic and browse counts arrive as strings; parse them before any arithmetic, and expect
	 * null when a key is missing.
	 */
	@SerializedName("total_topic_num")
	private String total_topic_num;
	@SerializedName("today_topic_num")
	private String today_topic_num;
	@SerializedName("browse_num")
	private String browse_num;
	public String getPlateId() {
		return plate_id;
	}
	public String getTitle() {
		return title;
	}
	public String getDetail() {
		return detail;
	}
	public String getImageUrl() {
		return image_url;
	}
	public String getTotalTopicNum() {
		return total_topic_num;
	}
	public String getTodayTopicNum() {
		return today_topic_num;
	}
	public String getBrowseNum() {
		return browse_num;
	}
	public void setPlateId(String plate_id) {
		this.plate_id = plate_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setImageUrl(String image_url) {
		this.image_url = image_url;
	}
	public void setTotalTopicNum(String total_topic_num) {
		this.total_topic_num = total_topic_num;
	}
	public void setTodayTopicNum(String today_topic_num) {
		this.today_topic_num = today_topic_num;
	}
	public void setBrowseNum(String browse_num) {
		this.browse_num = browse_num;
	}
	
	
}
