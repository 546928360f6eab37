/*
 * Holds the full detail of one business card as bound from JSON by Gson, combining scalar profile
 * fields with three nested lists of ProfessionBean, EducationBean and ImagesBean entries. Gson
 * fills each field from the key in its @SerializedName and leaves it null when the key is absent,
 * the lists included. Scalar values, including age and id, are kept as strings. Because the class
 * is Serializable, the nested element types must be serializable too for a whole card to be
 * written out.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessCardDetailBean implements Serializable{
	/**
	 * Fixed at 1 so cards written by this class stay readable while the value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * city and city_name are separate keys, each kept in its own field; neither is derived from
	 * the other.
	 */
	@SerializedName("city")
	private String city;
	@SerializedName("phone")
	private String phone;
	@SerializedName("gender")
	private String gender;
	/**
	 * age arrives as a string; parse it before comparing or computing with it.
	 */
	@SerializedName("age")
	private String age;
	@SerializedName("is_realname")
	private String is_realname;
	@SerializedName("contact_status")
	private String contact_status;
	@SerializedName("id")
	private String id;
	@SerializedName("email")
	private String email;
	/**
	 * c_phone and c_name come from their own keys, apart from phone and name.
	 */
	@SerializedName("c_phone")
	private String c_phone;
	@SerializedName("remark")
	private String remark;
	@SerializedName("name")
	private String name;
	@SerializedName("c_name")
	private String c_name;
	@SerializedName("qq")
	private String qq;
	/**
	 * These three lists hold nested objects decoded by Gson; a missing key leaves a list null
	 * rather than empty, so callers check for null before iterating.
	 */
	@SerializedName("profession")
	private ArrayList<ProfessionBean> profession;
	@SerializedName("education")
	private ArrayList<EducationBean> education;
	@SerializedName("images")
	private ArrayList<ImagesBean> images;
	/**
	 * image_url is a single string, distinct from the images list.
	 */
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("work_province")
	private String work_province;
	@SerializedName("work_province_name")
	private String work_province_name;
	@SerializedName("city_name")
	private String city_name;
	@SerializedName("born_province")
	private String born_province;
	@SerializedName("born_province_name")
	private String born_province_name;
	@SerializedName("born_city")
	private String born_city;
	@SerializedName("born_city_name")
	private String born_city_name;
	@SerializedName("work_state")
	private String work_state;
	/**
	 * is_friend is stored as the string sent; the code does not interpret it.
	 */
	@SerializedName("is_friend")
	private String is_friend;
	public String getCity() {
		return city;
	}
	public String getPhone() {
		return phone;
	}
	public String getGender() {
		return gender;
	}
	public String getAge() {
		return age;
	}
	public String getIs_realname() {
		return is_realname;
	}
	public String getContact_status() {
		return contact_status;
	}
	public String getId() {
		return id;
	}
	public String getEmail() {
		return email;
	}
	public String getC_phone() {
		return c_phone;
	}
	public String getRemark() {
		return remark;
	}
	public String getName() {
		return name;
	}
	public String getQq() {
		return qq;
	}
	/**
	 * The list getters return the stored list itself, so changes made by a caller are visible
	 * through this bean.
	 */
	public ArrayList<ProfessionBean> getProfession() {
		return profession;
	}
	public ArrayList<EducationBean> getEducation() {
		return education;
	}
	public ArrayList<ImagesBean> getImages() {
		return images;
	}
	public String getImage_url() {
		return image_url;
	}
	
	public String getWork_province() {
		return work_province;
	}
	
	public String getWork_province_name() {
		return work_province_name;
	}
	
	public String getCity_name() {
		return city_name;
	}
	
	public String getBorn_province() {
		return born_province;
	}
	
	public String getBorn_province_name() {
		return born_province_name;
	}
	
	public String getBorn_city() {
		return born_city;
	}
	
	public String getBorn_city_name() {
		return born_city_name;
	}
	
	public String getWork_state() {
		return work_state;
	}
	
	public String getIs_friend() {
		return is_friend;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setIs_realname(String is_realname) {
		this.is_realname = is_realname;
	}
	public void setContact_status(String contact_status) {
		this.contact_status = contact_status;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setC_phone(String c_phone) {
		this.c_phone = c_phone;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setName(String name) {
		this.name = name;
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
	public void setImages(ArrayList<ImagesBean> images) {
		this.images = images;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	
	public void setWork_province(String work_province) {
		this.work_province = work_province;
	}
	
	public void setWork_province_name(String work_province_name) {
		this.work_province_name = work_province_name;
	}
	
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	
	public void setBorn_province(String born_province) {
		this.born_province = born_province;
	}
	
	public void setBorn_province_name(String born_province_name) {
		this.born_province_name = born_province_name;
	}
	
	public void setBorn_city(String born_city) {
		this.born_city = born_city;
	}
	
	public void setBorn_city_name(String born_city_name) {
		this.born_city_name = born_city_name;
	}
	
	public void setWork_state(String work_state) {
		this.work_state = work_state;
	}
	
	public void setIs_friend(String is_friend) {
		this.is_friend = is_friend;
	}
	/**
	 * Static accessor for the fixed serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * The c_name getter and setter work like the others and read and write the field filled from
	 * the c_name key.
	 */
	public String getC_name() {
		return c_name;
	}
	public void setC_name(String c_name) {
		this.c_name = c_name;
	}
	
	
	
	
}
