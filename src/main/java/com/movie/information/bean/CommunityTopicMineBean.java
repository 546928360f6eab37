/*
 * Reads the same ten JSON keys as CommunityTopicListBean into string fields of the same names, in
 * a different declaration order. Its getters and setters copy values in and out with no checks, so
 * the two classes hold identical data but are separate types that cannot be assigned to each
 * other.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class CommunityTopicMineBean {

	@SerializedName("author")
	private String author;// 发布者ID
	@SerializedName("comment")
	private String comment;// 评论数
	/**
	 * Unlike the list bean, these five fields carry no notes. The keys and handling are otherwise
	 * the same.
	 */
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("pick")
	private String pick;
	@SerializedName("plate_id")
	private String plate_id;
	@SerializedName("show")
	private String show;
	@SerializedName("time")
	private String time;
	@SerializedName("title")
	private String title;// 标题
	/**
	 * Every flag-like value here is a string, and a missing key leaves it null.
	 */
	@SerializedName("top")
	private String top;// 展示在“置顶”中
	@SerializedName("topic_id")
	private String topic_id;// 主题id（用于查看帖子详情）

	public String getAuthor() {
		return author;
	}

	public String getComment() {
		return comment;
	}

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
