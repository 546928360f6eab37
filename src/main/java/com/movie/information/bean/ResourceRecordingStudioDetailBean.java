/*
 * Represents the full record of one published resource, populated by Gson from the JSON keys named
 * in the @SerializedName annotations. Each field is a String or an ArrayList<String>, so numeric
 * values reach callers as text and absent keys leave nulls. The accessors are bare reads and
 * writes of the fields, and Serializable lets the record be stored or passed as a single object.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *@说明 录音棚列表详情bean
 */
public class ResourceRecordingStudioDetailBean implements Serializable{
	/**
	 * Version tag for Java serialization; a mismatch between writer and reader raises
	 * InvalidClassException on read.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("category_id")
	private String category_id;
	@SerializedName("category_name")
	private String category_name;
	@SerializedName("name")
	private String name;
	@SerializedName("publish_id")
	private String publish_id;
	/**
	 * Any JSON scalar here, number or boolean included, is stored as its text, so callers compare
	 * strings.
	 */
	@SerializedName("is_office")
	private String is_office;
	/**官方地址*/
	@SerializedName("office_url")
	private String office_url;
	/**
	 * Expects a JSON array; a missing key leaves null rather than an empty list.
	 */
	@SerializedName("images")
	private ArrayList<String> images;
	@SerializedName("label")
	private ArrayList<String> label;
	@SerializedName("brief")
	private String brief;
	@SerializedName("address")
	private String address;
	@SerializedName("publish_name")
	private String publish_name;
	/**
	 * Kept as a String, so ordering or summing needs parsing first: as strings, "10" sorts before
	 * "9".
	 */
	@SerializedName("collection")
	private String collection;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("contact_name")
	private String contact_name;
	@SerializedName("contact_phone")
	private String contact_phone;
	/**
	 * Maps the JSON key area onto area_id, so a search for the wire name must look at this
	 * annotation, not at the accessor names.
	 */
	@SerializedName("area")
	private String area_id;
	@SerializedName("area_name")
	private String area_name;
	/**分享Url*/
	@SerializedName("shareUrl")
	private String share_Url;
	
	public String getCategory_id() {
		return category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public String getName() {
		return name;
	}
	public String getPublish_id() {
		return publish_id;
	}
	public String getIs_office() {
		return is_office;
	}
	public String getOffice_url() {
		return office_url;
	}
	/**
	 * No copy is made, so the caller and the bean share one list.
	 */
	public ArrayList<String> getImages() {
		return images;
	}
	public ArrayList<String> getLabel() {
		return label;
	}
	public String getBrief() {
		return brief;
	}
	public String getAddress() {
		return address;
	}
	public String getPublish_name() {
		return publish_name;
	}
	public String getCollection() {
		return collection;
	}
	public String getPublish_time() {
		return publish_time;
	}
	public String getBrowse_number() {
		return browse_number;
	}
	public String getContact_name() {
		return contact_name;
	}
	public String getContact_phone() {
		return contact_phone;
	}
	public String getArea_id() {
		return area_id;
	}
	public String getArea_name() {
		return area_name;
	}
	public String getShare_Url() {
		return share_Url;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPublish_id(String publish_id) {
		this.publish_id = publish_id;
	}
	public void setIs_office(String is_office) {
		this.is_office = is_office;
	}
	public void setOffice_url(String office_url) {
		this.office_url = office_url;
	}
	/**
	 * A null argument is stored as is; nothing here replaces it with an empty list.
	 */
	public void setImages(ArrayList<String> images) {
		this.images = images;
	}
	public void setLabel(ArrayList<String> label) {
		this.label = label;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setPublish_name(String publish_name) {
		this.publish_name = publish_name;
	}
	public void setCollection(String collection) {
		this.collection = collection;
	}
	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}
	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}
	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}
	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
	}


	/**
	 * Returns the class constant and does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
	
}
