/*
 * Holds the full record of one insurance resource parsed by Gson from a JSON object. Gson sets the
 * fields directly through their @SerializedName keys, and keys missing from the JSON leave their
 * fields null. Unlike the hotel detail bean, it has no category, area or address fields.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with a fixed version number; its String and ArrayList fields are all serializable,
 * so a whole instance can be written by Java serialization.
 */
public class ResourceInsuranceDetailBean implements Serializable{
	private static final long serialVersionUID = 1L;

   @SerializedName("name")
   private String name;
   @SerializedName("publish_time")
   private String publish_time;
   @SerializedName("publish_id")
   private String publish_id;
   @SerializedName("publish_name")
   private String publish_name;
   @SerializedName("is_office")
   private String is_office;
   /**
    * images and label are JSON arrays of strings; either stays null, not empty, when its key is
    * missing, so iterating a getter's result without a null check throws NullPointerException.
    */
   @SerializedName("images")
   private ArrayList<String> images;
   @SerializedName("label")
   private ArrayList<String> label;
   @SerializedName("collection")
   private String collection;
   /**
    * browse_number and collection arrive as Strings; a JSON number such as 5 is stored as "5".
    */
   @SerializedName("browse_number")
   private String browse_number;
   @SerializedName("brief")
   private String brief;
   @SerializedName("office_url")
   private String office_url;
   @SerializedName("contact_name")
   private String contact_name;
   @SerializedName("contact_phone")
   private String contact_phone;
   /**
    * Maps the camel-case JSON key "shareUrl" onto the field share_Url.
    */
   @SerializedName("shareUrl")
   private String share_Url;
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
	 * Hands back the stored list, not a copy, so changes to the result change this bean.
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
