/*
 * Holds the full record of one news item as Gson maps it from a JSON object: name, images, counts,
 * publish time, body content, author and URLs. Unlike the other detail beans, it carries content
 * and author but no label list, category, area or contact fields. Keys missing from the JSON leave
 * their fields null.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with a fixed version number; every field is a String or an ArrayList of Strings.
 */
public class ResourceNewsDetailBean implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("name")
	private String name;
	@SerializedName("images")
	private ArrayList<String> images;

	@SerializedName("collection")
	private String collection;
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("publish_time")
	private String publish_time;
	/**
	 * Holds the body as one String, exactly as the JSON gives it; this bean does not process it.
	 */
	@SerializedName("content")
	private String content;
	@SerializedName("office_url")
	private String office_url;
	/**
	 * The camel-case JSON key "shareUrl" maps onto the field share_Url.
	 */
	@SerializedName("shareUrl")
	private String share_Url;
	@SerializedName("author")
	private String author;
	@SerializedName("is_office")
	private String is_office;
	public String getAuthor() {
		return author;
	}
	public String getBrowse_number() {
		return browse_number;
	}
	public String getCollection() {
		return collection;
	}
	public String getContent() {
		return content;
	}
	/**
	 * Returns the stored list itself, so changes to the result change this bean.
	 */
	public ArrayList<String> getImages() {
		return images;
	}
	public String getIs_office() {
		return is_office;
	}
	public String getName() {
		return name;
	}
	public String getOffice_url() {
		return office_url;
	}
	public String getPublish_time() {
		return publish_time;
	}
	public String getShare_Url() {
		return share_Url;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}
	public void setCollection(String collection) {
		this.collection = collection;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setImages(ArrayList<String> images) {
		this.images = images;
	}
	public void setIs_office(String is_office) {
		this.is_office = is_office;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOffice_url(String office_url) {
		this.office_url = office_url;
	}
	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
	}

}
