/*
 * Holds one training resource's detail record parsed by Gson, with each @SerializedName naming the
 * JSON key for its field. Missing keys leave their fields null. city, images and label are lists
 * of strings, and the rest are single strings. Times are kept exactly as the server sends them,
 * with no parsing and no check that begin_time precedes end_time.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 培训资源详情bean
 */
public class ResourceTrainingDetailBean implements Serializable {

	/**
	 * Serialization version that must stay fixed for earlier serialized copies of this bean to
	 * remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * begin_time and end_time are plain strings, so any comparison or formatting falls to the
	 * caller.
	 */
	@SerializedName("begin_time")
	private String begin_time;

	@SerializedName("brief")
	private String brief;

	@SerializedName("browse_number")
	private String browse_number;

	/**
	 * city is a JSON array of strings here, whereas the studio detail bean reads a single area
	 * string, so code showing locations must handle a list that may be empty or null.
	 */
	@SerializedName("city")
	private ArrayList<String> city;

	@SerializedName("collection")
	private String collection;

	@SerializedName("contact_name")
	private String contact_name;

	@SerializedName("contact_phone")
	private String contact_phone;

	@SerializedName("end_time")
	private String end_time;

	@SerializedName("images")
	private ArrayList<String> images;

	@SerializedName("is_office")
	private String is_office;

	/**
	 * Reads the key "label", while ResourceTrainingListBean reads "lable" for its tags, so the two
	 * beans take tags from differently spelled keys.
	 */
	@SerializedName("label")
	private ArrayList<String> label;

	@SerializedName("name")
	private String name;

	@SerializedName("office_url")
	private String office_url;

	@SerializedName("publish_id")
	private String publish_id;

	@SerializedName("publish_name")
	private String publish_name;

	@SerializedName("publish_time")
	private String publish_time;

	/**
	 * The JSON key is "shareUrl" while the field is share_Url.
	 */
	@SerializedName("shareUrl")
	private String share_Url;

	public String getBegin_time() {
		return begin_time;
	}

	public String getBrief() {
		return brief;
	}

	public String getBrowse_number() {
		return browse_number;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this bean.
	 */
	public ArrayList<String> getCity() {
		return city;
	}

	public String getCollection() {
		return collection;
	}

	public String getContact_name() {
		return contact_name;
	}

	public String getContact_phone() {
		return contact_phone;
	}

	public String getEnd_time() {
		return end_time;
	}

	public ArrayList<String> getImages() {
		return images;
	}

	public String getIs_office() {
		return is_office;
	}

	public ArrayList<String> getLabel() {
		return label;
	}

	public String getName() {
		return name;
	}

	public String getOffice_url() {
		return office_url;
	}

	public String getPublish_id() {
		return publish_id;
	}

	public String getPublish_name() {
		return publish_name;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public String getShare_Url() {
		return share_Url;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}

	public void setCity(ArrayList<String> city) {
		this.city = city;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}

	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public void setIs_office(String is_office) {
		this.is_office = is_office;
	}

	public void setLabel(ArrayList<String> label) {
		this.label = label;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOffice_url(String office_url) {
		this.office_url = office_url;
	}

	public void setPublish_id(String publish_id) {
		this.publish_id = publish_id;
	}

	public void setPublish_name(String publish_name) {
		this.publish_name = publish_name;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
	}
}
