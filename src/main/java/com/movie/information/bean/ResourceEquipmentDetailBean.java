package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson target for a equipment rental (器材租赁) detail response, keyed as ResourceHotelDetailBean is. Serializable, since
 * the callbacks hand it on to the next screen in an Intent.
 */
public class ResourceEquipmentDetailBean implements Serializable {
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
	 * The server key is "area"; the field keeps the name area_id.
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
	/**
	 * The key is camel-case "shareUrl", as in the other detail beans.
	 */
	@SerializedName("shareUrl")
	private String share_Url;
	@SerializedName("address")
	private String address;

	public String getName() {
		return name;
	}

	public String getCategory_name() {
		return category_name;
	}

	public String getCategory_id() {
		return category_id;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getArea_id() {
		return area_id;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public String getPublish_id() {
		return publish_id;
	}

	public String getPublish_name() {
		return publish_name;
	}

	public String getIs_office() {
		return is_office;
	}

	public ArrayList<String> getImages() {
		return images;
	}

	public ArrayList<String> getLabel() {
		return label;
	}

	public String getCollection() {
		return collection;
	}

	public String getBrowse_number() {
		return browse_number;
	}

	public String getBrief() {
		return brief;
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

	public String getAddress() {
		return address;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}
}
