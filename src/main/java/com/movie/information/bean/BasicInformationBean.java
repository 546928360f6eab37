/*
 * Holds a user's basic profile as bound from JSON by Gson: name, phone, email, birthday, qq, work
 * and birth locations, a contact block and flags such as is_realname and is_public. Gson fills
 * fields by the keys in @SerializedName, so the getters and setters serve the rest of the program
 * and their names do not affect parsing. Each value is a string as sent, and absent keys stay
 * null. Being Serializable, the whole profile can be handed on through Java serialization.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicInformationBean implements Serializable{
	/**
	 * Fixed at 1; keeping it unchanged lets previously serialized profiles still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("name")
	private String name;
	@SerializedName("phone")
	private String phone;
	/**
	 * is_realname is a string flag as sent; nothing in this class interprets it.
	 */
	@SerializedName("is_realname")
	private String is_realname;
	@SerializedName("gender")
	private String gender;
	@SerializedName("email")
	private String email;
	@SerializedName("city_name")
	private String city_name;
	@SerializedName("birthday")
	private String birthday;
	@SerializedName("qq")
	private String qq;
	@SerializedName("work_state")
	private String work_state;
	/**
	 * The work province is carried twice, as work_province and work_province_name; both are stored
	 * independently and nothing here keeps them in step.
	 */
	@SerializedName("work_province")
	private String work_province;
	@SerializedName("work_province_name")
	private String work_province_name;
	/**
	 * Work city has only the work_city key here, while the birth city also has a born_city_name
	 * field.
	 */
	@SerializedName("work_city")
	private String work_city;
	@SerializedName("born_province")
	private String born_province;
	@SerializedName("born_province_name")
	private String born_province_name;
	@SerializedName("born_city")
	private String born_city;
	@SerializedName("born_city_name")
	private String born_city_name;
	/**
	 * contact_status, contact_name and contact_phone are three independent keys; nothing here
	 * requires them to be set together.
	 */
	@SerializedName("contact_status")
	private String contact_status;
	@SerializedName("contact_name")
	private String contact_name;
	@SerializedName("contact_phone")
	private String contact_phone;
	@SerializedName("remark")
	private String remark;
	/**
	 * is_public is kept as the string sent and is not interpreted in this class.
	 */
	@SerializedName("is_public")
	private String is_public;
	public String getName() {
			return name;
		}
		public String getPhone() {
			return phone;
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
		public String getCity_name() {
			return city_name;
		}
		public String getBirthday() {
			return birthday;
		}
		public String getWork_state() {
			return work_state;
		}
		public String getWork_province() {
			return work_province;
		}
		public String getWork_province_name() {
			return work_province_name;
		}
		public String getWork_city() {
			return work_city;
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
		public String getContact_status() {
			return contact_status;
		}
		
		public String getContact_name() {
			return contact_name;
		}
		public String getContact_phone() {
			return contact_phone;
		}
		public String getRemark() {
			return remark;
		}
		public String getIs_public() {
			return is_public;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setPhone(String phone) {
			this.phone = phone;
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
		public void setCity_name(String city_name) {
			this.city_name = city_name;
		}
		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}
		public void setWork_state(String work_state) {
			this.work_state = work_state;
		}
		public void setWork_province(String work_province) {
			this.work_province = work_province;
		}
		public void setWork_province_name(String work_province_name) {
			this.work_province_name = work_province_name;
		}
		public void setWork_city(String work_city) {
			this.work_city = work_city;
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
		public void setContact_status(String contact_status) {
			this.contact_status = contact_status;
		}
		public void setContact_name(String contact_name) {
			this.contact_name = contact_name;
		}
		public void setContact_phone(String contact_phone) {
			this.contact_phone = contact_phone;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public void setIs_public(String is_public) {
			this.is_public = is_public;
		}
		/**
		 * getQq and getqq both read the same qq field, so either spelling returns the same value.
		 */
		public String getQq() {
			return qq;
		}
		public String getqq() {
			return qq;
		}
		/**
		 * setQq and setqq both write qq, so whichever is called last wins.
		 */
		public void setQq(String qq) {
			this.qq = qq;
		}
		public void setqq(String qq) {
			this.qq = qq;
		}
		/**
		 * Static accessor returning the fixed serialVersionUID of 1.
		 */
		public static long getSerialversionuid() {
			return serialVersionUID;
		}
	
	
	
	
	
}
