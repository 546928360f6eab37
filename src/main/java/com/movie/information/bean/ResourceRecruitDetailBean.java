/*
 * Carries the detail of one posting as Gson maps it from JSON, binding each field to the key in
 * its @SerializedName annotation. Besides the shared publisher, contact, text, image and label
 * fields, it holds a city list, begin and end times and a list of PositionBean entries, and it has
 * no address or area fields. Values stay as Strings or lists exactly as read. The accessors only
 * get or assign fields, and Serializable lets a filled record be passed on whole.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *@说明 影视招聘详情 
 */
public class ResourceRecruitDetailBean implements Serializable {
	/**
	 * Java serialization of this bean also serializes the position list, so any PositionBean
	 * elements in it must be Serializable, or ObjectOutputStream throws NotSerializableException.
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
	@SerializedName("is_office")
	private String is_office;
	/**官方地址*/
	@SerializedName("office_url")
	private String office_url;
	@SerializedName("images")
	private ArrayList<String> images;
	@SerializedName("label")
	private ArrayList<String> label;
	@SerializedName("brief")
	private String brief;
	/**城市名称*/
	@SerializedName("city")
	private ArrayList<String> city;
	@SerializedName("publish_name")
	private String publish_name;
	@SerializedName("collection")
	private String collection;
	/**
	 * Begin and end times are kept as raw text; nothing here parses them or checks that the begin
	 * precedes the end.
	 */
	@SerializedName("begin_time")
	private String begin_time;
	@SerializedName("end_time")
	private String end_time;
	@SerializedName("publish_time")
	private String publish_time;
	/**
	 * A JSON number here is stored as its digits; for example, 35 becomes the String 35.
	 */
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("contact_name")
	private String contact_name;
	@SerializedName("contact_phone")
	private String contact_phone; 
	/**分享Url*/
	@SerializedName("shareUrl")
	private String share_Url;
	/**招聘岗位*/
	@SerializedName("positions")
	private ArrayList<PositionBean> position;
	
	
	
	
	
	
	

	/**
	 * Reads the field bound to the JSON key positions; it is null if that key was missing, and
	 * otherwise the same list object Gson built.
	 */
	public ArrayList<PositionBean> getPosition() {
		return position;
	}

	/**
	 * Stores the list reference directly, so edits the caller makes afterwards show up in
	 * getPosition.
	 */
	public void setPosition(ArrayList<PositionBean> position) {
		this.position = position;
	}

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

	public ArrayList<String> getImages() {
		return images;
	}

	public ArrayList<String> getLabel() {
		return label;
	}

	public String getBrief() {
		return brief;
	}

	/**
	 * City arrives as a JSON array of strings; a plain string value there makes Gson fail with
	 * JsonSyntaxException.
	 */
	public ArrayList<String> getCity() {
		return city;
	}

	public String getPublish_name() {
		return publish_name;
	}

	public String getCollection() {
		return collection;
	}

	public String getBegin_time() {
		return begin_time;
	}

	public String getEnd_time() {
		return end_time;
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

	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public void setLabel(ArrayList<String> label) {
		this.label = label;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	/**
	 * Replaces the whole city list; a null argument sets it to null.
	 */
	public void setCity(ArrayList<String> city) {
		this.city = city;
	}

	public void setPublish_name(String publish_name) {
		this.publish_name = publish_name;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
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

	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	
	

	
	
	
}
