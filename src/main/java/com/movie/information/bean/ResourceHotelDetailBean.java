/*
 * Holds the full record of one hotel resource as Gson reads it from a JSON object, with plain
 * getters and setters over the fields. Gson fills the fields directly by reflection through their
 * @SerializedName keys, so parsing never runs the setters; they serve only code that builds or
 * edits a bean by hand. A key absent from the JSON leaves its field null, and the getter returns
 * that null unchanged. Every field is a String apart from the images and label lists.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable; every field is a String or an ArrayList of Strings, and all of those
 * are serializable, so a whole instance can be written and read by Java serialization.
 */
public class ResourceHotelDetailBean implements Serializable{
	/**
	 * A fixed version number keeps earlier serialized instances readable after fields are added or
	 * removed, where a computed one would change with the class.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	private String name;
	@SerializedName("category_name")
	private String category_name;
	@SerializedName("category_id")
	private String category_id;
	@SerializedName("area_name")
	private String area_name;
	/**
	 * The JSON key is "area" while the field and its accessors say area_id; the field can be
	 * renamed freely, but changing the annotation breaks parsing.
	 */
	@SerializedName("area")
	private String area_id;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("publish_id")
	private String publish_id;
	@SerializedName("publish_name")
	private String publish_name;
	@SerializedName("is_office")
	private String is_office;
	@SerializedName("images")
	private ArrayList<String> images;
	@SerializedName("label")
	private ArrayList<String> label;
	/**
	 * collection and browse_number are kept as text: Gson stores a JSON number in a String field
	 * as its digits, so 12 becomes "12", and callers must parse it before doing arithmetic.
	 */
	@SerializedName("collection")
	private String collection;
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("brief")
	private String brief;
	@SerializedName("contact_name")
	private String contact_name;
	@SerializedName("contact_phone")
	private String contact_phone;
	@SerializedName("office_url")
	private String office_url;
	/**
	 * The camel-case JSON key "shareUrl" maps onto the underscored field share_Url.
	 */
	@SerializedName("shareUrl")
	private String share_Url;
	// 酒店
	@SerializedName("address")
	private String address;



	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAddress() {
		return address;
	}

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
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * this bean; it is null when the JSON had no "images" key.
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

	public String getShare_Url() {
		return share_Url;
	}

	public void setAddress(String address) {
		this.address = address;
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
