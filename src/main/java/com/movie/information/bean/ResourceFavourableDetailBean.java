/*
 * Holds one limited-time offer as Gson parses it: names, category and area, publisher details, two
 * image lists, days left, browse count and brief. There are no setters, so values come only from
 * Gson or from Java deserialization of an instance written earlier.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson target for a limited-time offer (优惠) detail response. Serializable, since the callbacks
 * hand it on to the next screen in an Intent.
 */
public class ResourceFavourableDetailBean implements Serializable {
	/**
	 * Fixed at 1 so an instance written out by Java serialization reads back into this class;
	 * changing it makes previously written copies unreadable.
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
	/**
	 * Kept as the raw string the server sends; this class gives it no meaning.
	 */
	@SerializedName("is_office")
	private String is_office;
	@SerializedName("head_url")
	private String head_url;
	/**
	 * The small and big image lists are parsed independently, and the bean keeps no link between
	 * an entry of one and an entry of the other.
	 */
	@SerializedName("images_small")
	private ArrayList<String> images_small;
	@SerializedName("images_big")
	private ArrayList<String> images_big;
	/**
	 * days_left and browse_number are strings, so any counting or comparing needs the caller to
	 * parse them first.
	 */
	@SerializedName("days_left")
	private String days_left;
	@SerializedName("browse_number")
	private String browse_number;
	@SerializedName("brief")
	private String brief;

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

	public String getHead_url() {
		return head_url;
	}

	/**
	 * Returns the bean's own list, not a copy, so a caller that changes it changes what later
	 * reads see; it is null when the response lacks the key.
	 */
	public ArrayList<String> getImages_small() {
		return images_small;
	}

	public ArrayList<String> getImages_big() {
		return images_big;
	}

	public String getDays_left() {
		return days_left;
	}

	public String getBrowse_number() {
		return browse_number;
	}

	public String getBrief() {
		return brief;
	}
}
