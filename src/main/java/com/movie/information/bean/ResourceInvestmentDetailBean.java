/*
 * Holds the full record of one investment resource as Gson maps it from a JSON object, with
 * getters and setters over the fields. Besides the fields the other detail beans share, it carries
 * sc_id and sc_name, read from keys of the same names. Gson fills the fields by reflection, not
 * through the setters, and missing keys leave fields null. It has no address field.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field is a String or an ArrayList of Strings, so a whole instance can be written and read
 * by Java serialization.
 */
public class ResourceInvestmentDetailBean implements Serializable {
	/**
	 * A fixed version number keeps earlier serialized instances readable after compatible changes
	 * to the fields.
	 */
	private static final long serialVersionUID = 1L;
	
	@SerializedName("sc_name")
	private String sc_name;
	@SerializedName("name")
	private String name;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("publish_id")
	private String publish_id;
	@SerializedName("publish_name")
	private String publish_name;
	/**
	 * The JSON key is "area"; only the Java name says area_id.
	 */
	@SerializedName("area")
	private String area_id;
	@SerializedName("area_name")
	private String area_name;
	@SerializedName("category_id")
	private String category_id;
	@SerializedName("category_name")
	private String category_name;
	/**
	 * The images and label lists are null, not empty, when their keys are missing from the JSON.
	 */
	@SerializedName("images")
	private ArrayList<String> images;
	@SerializedName("brief")
	private String brief;

	/**
	 * Stored as a String; Gson turns a JSON number or boolean here into its text form, such as "1"
	 * or "true".
	 */
	@SerializedName("is_office")
	private String is_office;
	@SerializedName("office_url")
	private String office_url;
	@SerializedName("label")
	private ArrayList<String> label;
	@SerializedName("collection")
	private String collection;
	/**
	 * The camel-case JSON key "shareUrl" maps to the underscored field share_Url.
	 */
	@SerializedName("shareUrl")
	private String share_Url;

	/**
	 * Kept as text; a JSON number such as 30 is read into this String as "30".
	 */
	@SerializedName("browse_number")
	private String browse_number;

	@SerializedName("contact_name")
	private String contact_name;
	@SerializedName("contact_phone")
	private String contact_phone;
	@SerializedName("sc_id")
	private String sc_id;


	public String getArea_id() {
		return area_id;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getBrief() {
		return brief;
	}

	public String getBrowse_number() {
		return browse_number;
	}

	public String getCategory_id() {
		return category_id;
	}

	public String getCategory_name() {
		return category_name;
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

	/**
	 * Returns the stored list itself, so edits to the result change this bean.
	 */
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

	public String getSc_id() {
		return sc_id;
	}

	public String getSc_name() {
		return sc_name;
	}

	public String getShare_Url() {
		return share_Url;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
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

	/**
	 * Keeps the given list by reference, without copying it.
	 */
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

	public void setSc_id(String sc_id) {
		this.sc_id = sc_id;
	}

	public void setSc_name(String sc_name) {
		this.sc_name = sc_name;
	}

	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
	}
}
