/*
 * Holds one talent's detail record parsed by Gson, with each @SerializedName naming the JSON key
 * for its field. Besides flat string fields, it nests three lists whose elements are
 * EducationBean, ImagesBean and ProfessionBean_. Gson builds these elements from the objects
 * inside each JSON array, using the element type declared on the field. Keys absent from the
 * response leave fields null, and values such as age stay as strings. The class is Serializable,
 * but serializing a record with its nested lists only succeeds if those element types are
 * serializable too.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 人才资源详情bean
 */
public class ResourceTalentDetailBean implements Serializable {

	/**
	 * Serialization version constant; keep it unchanged while the field layout stays compatible,
	 * so earlier serialized copies still load.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("age")
	private String age;

	/**
	 * born_city and born_city_name are separate JSON keys, read independently, so nothing in this
	 * class keeps the two in step; the same holds for the other province and city pairs.
	 */
	@SerializedName("born_city")
	private String born_city;

	@SerializedName("born_city_name")
	private String born_city_name;

	@SerializedName("born_province")
	private String born_province;

	@SerializedName("born_province_name")
	private String born_province_name;

	/**
	 * A count held as a string; Gson stores a JSON number here as its text, so parse it before
	 * comparing or adding.
	 */
	@SerializedName("browse_number")
	private String browse_number;

	@SerializedName("c_name")
	private String c_name;

	@SerializedName("c_phone")
	private String c_phone;

	@SerializedName("city")
	private String city;

	@SerializedName("city_name")
	private String city_name;

	@SerializedName("collection")
	private String collection;

	@SerializedName("contact_status")
	private String contact_status;

	/**
	 * Gson uses the generic type on this field to create EducationBean elements; the list is null
	 * when the key is absent and empty for an empty JSON array.
	 */
	@SerializedName("education")
	private ArrayList<EducationBean> education;

	@SerializedName("email")
	private String email;

	@SerializedName("gender")
	private String gender;

	@SerializedName("id")
	private String id;

	/**
	 * A single string read from its own key, separate from the images list below; either can be
	 * null without the other.
	 */
	@SerializedName("image_url")
	private String image_url;

	/**
	 * This images list holds ImagesBean objects, whereas the studio and training detail beans hold
	 * plain strings under the same key, so code shared across resource types cannot read them the
	 * same way.
	 */
	@SerializedName("images")
	private ArrayList<ImagesBean> images;

	@SerializedName("is_friend")
	private String is_friend;

	@SerializedName("is_realname")
	private String is_realname;

	@SerializedName("name")
	private String name;

	@SerializedName("phone")
	private String phone;

	/**
	 * Gson builds each ProfessionBean_ element from an object in the "profession" JSON array; the
	 * field is null when the key is missing.
	 */
	@SerializedName("profession")
	private ArrayList<ProfessionBean_> profession;

	@SerializedName("qq")
	private String qq;

	@SerializedName("remark")
	private String remark;

	/**
	 * The JSON key is "shareUrl" while the field is share_Url; only the annotation connects them.
	 */
	@SerializedName("shareUrl")
	private String share_Url;

	@SerializedName("work_province")
	private String work_province;

	@SerializedName("work_province_name")
	private String work_province_name;

	@SerializedName("work_state")
	private String work_state;


	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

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

	public String getBrowse_number() {
		return browse_number;
	}

	public String getC_name() {
		return c_name;
	}

	public String getC_phone() {
		return c_phone;
	}

	public String getCity() {
		return city;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getCollection() {
		return collection;
	}

	public String getContact_status() {
		return contact_status;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that modifies it also
	 * modifies this bean.
	 */
	public ArrayList<EducationBean> getEducation() {
		return education;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getId() {
		return id;
	}

	public String getImage_url() {
		return image_url;
	}

	public ArrayList<ImagesBean> getImages() {
		return images;
	}

	public String getIs_friend() {
		return is_friend;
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

	public ArrayList<ProfessionBean_> getProfession() {
		return profession;
	}

	public String getQq() {
		return qq;
	}

	public String getRemark() {
		return remark;
	}

	public String getShare_Url() {
		return share_Url;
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

	public void setBrowse_number(String browse_number) {
		this.browse_number = browse_number;
	}

	public void setC_name(String c_name) {
		this.c_name = c_name;
	}

	public void setC_phone(String c_phone) {
		this.c_phone = c_phone;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public void setContact_status(String contact_status) {
		this.contact_status = contact_status;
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

	public void setId(String id) {
		this.id = id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setImages(ArrayList<ImagesBean> images) {
		this.images = images;
	}

	public void setIs_friend(String is_friend) {
		this.is_friend = is_friend;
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

	public void setProfession(ArrayList<ProfessionBean_> profession) {
		this.profession = profession;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setShare_Url(String share_Url) {
		this.share_Url = share_Url;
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
