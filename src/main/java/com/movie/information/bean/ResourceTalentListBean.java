/*
 * Gson target for one talent row: id, name, work state and city, age, gender and image_url are
 * plain strings, and position is a list. No setters exist, so rows are filled only by Gson.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * List-row bean for talent, keyed as BusinessCardListBean is.
 */
public class ResourceTalentListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("work_state")
	private String work_state;
	@SerializedName("work_city")
	private String work_city;
	/**
	 * A JSON array, so one talent can carry several positions; a row without the key leaves this
	 * null, and getPosition hands back this same list object.
	 */
	@SerializedName("position")
	private ArrayList<String> position;
	@SerializedName("age")
	private String age;
	@SerializedName("gender")
	private String gender;
	@SerializedName("image_url")
	private String image_url;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getWork_state() {
		return work_state;
	}

	public String getWork_city() {
		return work_city;
	}

	public ArrayList<String> getPosition() {
		return position;
	}

	public String getAge() {
		return age;
	}

	public String getGender() {
		return gender;
	}

	public String getImage_url() {
		return image_url;
	}
}
