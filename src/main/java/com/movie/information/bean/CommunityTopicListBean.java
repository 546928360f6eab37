/*
 * Maps one JSON object with ten keys onto string fields through Gson. Each getter returns its
 * field unchanged, and each setter overwrites it without validation.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class CommunityTopicListBean {
	@SerializedName("title")
	private String title;// 标题
	/**
	 * The count is held as text and nothing here parses it, so a missing key yields null rather
	 * than 0.
	 */
	@SerializedName("comment")
	private String comment;// 评论数
	@SerializedName("author")
	private String author;// 发布者ID
	@SerializedName("time")
	private String time;// 发布时间
	@SerializedName("image_url")
	private String image_url;// 发布者头像
	@SerializedName("topic_id")
	private String topic_id;// 主题id（用于查看帖子详情）
	/**
	 * None of the four display fields (plate_id, pick, show, top) is interpreted here. Any test of
	 * their values happens in the caller, on the raw strings.
	 */
	@SerializedName("plate_id")
	private String plate_id;// 展示在“推荐”中
	@SerializedName("pick")
	private String pick;// 展示在“精华”中
	@SerializedName("show")
	private String show;// 展示在“成都”中
	@SerializedName("top")
	private String top;// 展示在“置顶”中

	public String getAuthor() {
		return author;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * This returns the "image_url" value. The accessor name drops the underscore used by the field
	 * and the key.
	 */
	public String getImageUrl() {
		return image_url;
	}

	public String getPick() {
		return pick;
	}

	public String getPlateId() {
		return plate_id;
	}

	public String getShow() {
		return show;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getTop() {
		return top;
	}

	public String getTopicId() {
		return topic_id;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setImageUrl(String image_url) {
		this.image_url = image_url;
	}

	public void setPick(String pick) {
		this.pick = pick;
	}

	public void setPlateId(String plate_id) {
		this.plate_id = plate_id;
	}

	public void setShow(String show) {
		this.show = show;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop(String top) {
		this.top = top;
	}

	public void setTopicId(String topic_id) {
		this.topic_id = topic_id;
	}

}
