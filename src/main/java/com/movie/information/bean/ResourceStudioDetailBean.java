/*
 * Holds one studio's detail record as Gson parses it. Each @SerializedName annotation ties a JSON
 * key to a field, so the annotation decides what is read and written, not the Java field name.
 * Gson fills the fields by reflection, so the setters are only needed by code that builds or edits
 * a bean by hand. A key missing from the JSON leaves its field null. All scalar values are kept as
 * strings, counts included. The class is Serializable, so a whole record can be passed or stored
 * in serialized form.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 摄影棚详情bean
 */
public class ResourceStudioDetailBean implements Serializable {

	/**
	 * Fixed version number for Java serialization; changing it makes copies serialized under the
	 * old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("address")
	private String address;

	/**
	 * The JSON key is "area" while the field and its accessors are named area_id, so renaming the
	 * field leaves the wire format alone but editing the annotation changes which key is read.
	 */
	@SerializedName("area")
	private String area_id;

	@SerializedName("area_name")
	private String area_name;

	@SerializedName("brief")
	private String brief;

	/**
	 * Kept as a string even though it holds a count; Gson reads a JSON number into a String field
	 * as its text, so callers must parse it before doing arithmetic.
	 */
	@SerializedName("browse_number")
	private String browse_number;

	@SerializedName("category_id")
	private String category_id;

	@SerializedName("category_name")
	private String category_name;

	@SerializedName("collection")
	private String collection;

	@SerializedName("contact_name")
	private String contact_name;

	@SerializedName("contact_phone")
	private String contact_phone;

	/**
	 * Gson builds this ArrayList from a JSON array of strings; it is null, not empty, when the key
	 * is absent.
	 */
	@SerializedName("images")
	private ArrayList<String> images;

	@SerializedName("is_office")
	private String is_office;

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

	@SerializedName("sc_id")
	private String sc_id;

	@SerializedName("sc_name")
	private String sc_name;

	/**
	 * The JSON key is camel-case "shareUrl" while the field is share_Url; only the annotation
	 * links them.
	 */
	@SerializedName("shareUrl")
	private String share_Url;


	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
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
	 * Returns the stored list itself rather than a copy, so a caller that changes it also changes
	 * this bean.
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
