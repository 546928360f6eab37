/*
 * Holds one summary row of a business-card list as bound from JSON by Gson: id and cid, name, work
 * state and city, a list of position strings, age, gender and an image URL. Missing keys leave
 * fields null, and all scalar values stay strings.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusinessCardListBean {
	@SerializedName("id")
	private String id;
	/**
	 * cid is a second identifier beside id, read from its own key.
	 */
	@SerializedName("cid")
	private String cid;
	@SerializedName("name")
	private String name;
	@SerializedName("work_state")
	private String work_state;
	@SerializedName("work_city")
	private String work_city;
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
	/**
	 * The accessors are spelled getCId and setCId while the field is cid; Gson binds by field and
	 * key, so this spelling does not affect parsing.
	 */
	public String getCId() {
		return cid;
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
	public void setId(String id) {
		this.id = id;
	}
	public void setCId(String cid) {
		this.cid = cid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setWork_state(String work_state) {
		this.work_state = work_state;
	}
	public void setWork_city(String work_city) {
		this.work_city = work_city;
	}
	public void setPosition(ArrayList<String> position) {
		this.position = position;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	


}
