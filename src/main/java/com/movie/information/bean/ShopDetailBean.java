/*
 * Holds one shop's detail record as Gson fills it from JSON, with a plain getter and setter for
 * each field. Each field takes its value from the JSON key in its SerializedName annotation. Every
 * value arrives as a string or a list of strings, counts included, so callers parse any numbers
 * themselves. Implementing Serializable lets a filled bean be written out and read back whole.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 店铺详情
 */
public class ShopDetailBean implements Serializable {

	/**
	 * Fixed at 1, so the serialized form keeps the same class identity until this value is changed
	 * by hand.
	 */
	private static final long serialVersionUID = 1L;
	
	@SerializedName("publish_name")
	private String publish_name;
	@SerializedName("publish_id")
	private String publish_id;
	@SerializedName("shop_name")
	private String shop_name;
	@SerializedName("is_office")
	private String is_office;
	@SerializedName("office_url")
	private String office_url;
	@SerializedName("contact_name")
	private String contact_name;
	/**
	 * The JSON key is contact_tellphone, not contact_phone, so changing this annotation to match
	 * the field name would leave the field null after parsing.
	 */
	@SerializedName("contact_tellphone")
	private String contact_phone;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("brief")
	private String brief;
	/**
	 * Read from the JSON key label, while the field and its getter and setter keep the spelling
	 * lable.
	 */
	@SerializedName("label")
	private ArrayList<String> lable;
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("collection")
	private String collection;
	@SerializedName("images")
	private ArrayList<String> images;
	@SerializedName("shareUrl")
	private String shareUrl;

	public String getBrief() {
		return brief;
	}
	public String getBrowse_number() {
		return browse_number;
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
	 * Returns the stored list itself, not a copy, so a caller that changes it also changes this
	 * bean.
	 */
	public ArrayList<String> getImages() {
		return images;
	}
	public String getIs_office() {
		return is_office;
	}
	public ArrayList<String> getLable() {
		return lable;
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
	public String getShareUrl() {
		return shareUrl;
	}
	public String getShop_name() {
		return shop_name;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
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
	public void setLable(ArrayList<String> lable) {
		this.lable = lable;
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
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	
	
	
}
