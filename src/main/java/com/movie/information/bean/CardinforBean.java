/*
 * Holds a business card's information as bound from JSON by Gson: profile strings plus lists of
 * ProfessionBean and EducationBean entries. It shares many keys with BusinessCardDetailBean but
 * has no id, images list, province fields or is_friend. Fields are filled by the @SerializedName
 * keys, stay null when a key is absent, and scalar values are kept as strings. As a Serializable
 * class, its nested list elements must also be serializable for an instance to be written out.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardinforBean implements Serializable{
	/**
	 * Fixed at 1; leaving it unchanged keeps earlier serialized cards readable.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("name")
	private String name;
	/**
	 * c_phone and c_name come from keys separate from phone and name and are stored apart.
	 */
	@SerializedName("c_phone")
	private String c_phone;
	@SerializedName("is_realname")
	private String is_realname;
	@SerializedName("gender")
	private String gender;
	@SerializedName("email")
	private String email;
	@SerializedName("city")
	private String city;
	/**
	 * born_city is the only birth-place field here; there is no born_city_name.
	 */
	@SerializedName("born_city")
	private String born_city;
	@SerializedName("age")
	private String age;
	@SerializedName("remark")
	private String remark;
	@SerializedName("phone")
	private String phone;
	@SerializedName("contact_status")
	private String contact_status;
	@SerializedName("c_name")
	private String c_name;
	@SerializedName("qq")
	private String qq;
	/**
	 * These are nested lists decoded by Gson; a missing key yields null, not an empty list.
	 */
	@SerializedName("profession")
	private ArrayList<ProfessionBean> profession;
	@SerializedName("education")
	private ArrayList<EducationBean> education;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("work_state")
	private String work_state;
	public String getName() {
		return name;
	}
	public String getC_phone() {
		return c_phone;
	}
	public String getIs_realname() {
		return is_realname;
	}
	public String getGender() {
		return gender;
	}
	public String getEmail() {
		return email;
	}
	public String getCity() {
		return city;
	}
	public String getBorn_city() {
		return born_city;
	}
	public String getAge() {
		return age;
	}
	public String getRemark() {
		return remark;
	}
	public String getPhone() {
		return phone;
	}
	public String getContact_status() {
		return contact_status;
	}
	public String getC_name() {
		return c_name;
	}
	public String getQq() {
		return qq;
	}
	/**
	 * Returns the stored list itself, so a caller's edits change this bean.
	 */
	public ArrayList<ProfessionBean> getProfession() {
		return profession;
	}
	public ArrayList<EducationBean> getEducation() {
		return education;
	}
	public String getImage_url() {
		return image_url;
	}
	public String getWork_state() {
		return work_state;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setC_phone(String c_phone) {
		this.c_phone = c_phone;
	}
	public void setIs_realname(String is_realname) {
		this.is_realname = is_realname;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setBorn_city(String born_city) {
		this.born_city = born_city;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setContact_status(String contact_status) {
		this.contact_status = contact_status;
	}
	public void setC_name(String c_name) {
		this.c_name = c_name;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public void setProfession(ArrayList<ProfessionBean> profession) {
		this.profession = profession;
	}
	public void setEducation(ArrayList<EducationBean> education) {
		this.education = education;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public void setWork_state(String work_state) {
		this.work_state = work_state;
	}
	/**
	 * Static accessor for the fixed serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
}
