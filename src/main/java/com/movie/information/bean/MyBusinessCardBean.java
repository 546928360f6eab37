/*
 * Maps a profile object from JSON through Gson into strings and two lists, and also supports Java
 * serialization. Contact details, age and gender, a real-name marker, an image URL and work state
 * are all kept as raw strings. Location appears as pairs: born_city, born_province, city and
 * work_province each have a separate *_name field read from its own key. The bean never derives a
 * name from its partner, so code that changes one value of a pair must set the other itself.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyBusinessCardBean implements Serializable {
	/**
	 * Java serialization of an instance also writes both lists, so every element type must itself
	 * be Serializable for that to succeed.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("name")
	private String name;
	@SerializedName("gender")
	private String gender;
	/**
	 * age stays a string, so numeric use requires parsing by the caller, and a missing key leaves
	 * null.
	 */
	@SerializedName("age")
	private String age;
	@SerializedName("remark")
	private String remark;
	@SerializedName("qq")
	private String qq;
	@SerializedName("email")
	private String email;
	/**
	 * This is held as a string, not a boolean, so comparisons against its value are done on text
	 * by callers.
	 */
	@SerializedName("is_realname")
	private String is_realname;
	@SerializedName("phone")
	private String phone;
	@SerializedName("image_url")
	private String image_url;
	@SerializedName("born_city")
	private String born_city;
	@SerializedName("born_province")
	private String born_province;
	@SerializedName("born_province_name")
	private String born_province_name;
	@SerializedName("born_city_name")
	private String born_city_name;
	@SerializedName("city")
	private String city;
	@SerializedName("city_name")
	private String city_name;
	@SerializedName("work_province")
	private String work_province;
	@SerializedName("work_province_name")
	private String work_province_name;
	@SerializedName("work_state")
	private String work_state;
	/**
	 * education and profession are separate lists. A key absent from the JSON leaves that list
	 * null.
	 */
	@SerializedName("education")
	private ArrayList<EducationBean> education;
	@SerializedName("profession")
	private ArrayList<ProfessionBean> profession;

	public String getAge() {
		return age;
	}

	public String getBorn_city() {
		return born_city;
	}

	public String getBorn_city_name() {
		return born_city_name;
	}

	public String getBorn_province() {
		return born_province;
	}

	public String getBorn_province_name() {
		return born_province_name;
	}

	public String getCity() {
		return city;
	}

	public String getCity_name() {
		return city_name;
	}

	/**
	 * This static accessor only exposes the constant 1 declared above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ArrayList<EducationBean> getEducation() {
		return education;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getIs_realname() {
		return is_realname;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public ArrayList<ProfessionBean> getProfession() {
		return profession;
	}

	public String getQq() {
		return qq;
	}

	public String getRemark() {
		return remark;
	}

	public String getWork_province() {
		return work_province;
	}

	public String getWork_province_name() {
		return work_province_name;
	}

	public String getWork_state() {
		return work_state;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setBorn_city(String born_city) {
		this.born_city = born_city;
	}

	public void setBorn_city_name(String born_city_name) {
		this.born_city_name = born_city_name;
	}

	public void setBorn_province(String born_province) {
		this.born_province = born_province;
	}

	public void setBorn_province_name(String born_province_name) {
		this.born_province_name = born_province_name;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setEducation(ArrayList<EducationBean> education) {
		this.education = education;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setIs_realname(String is_realname) {
		this.is_realname = is_realname;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProfession(ArrayList<ProfessionBean> profession) {
		this.profession = profession;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setWork_province(String work_province) {
		this.work_province = work_province;
	}

	public void setWork_province_name(String work_province_name) {
		this.work_province_name = work_province_name;
	}

	public void setWork_state(String work_state) {
		this.work_state = work_state;
	}

}
