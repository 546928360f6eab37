/*
 * Holds one training list row parsed by Gson, keeping dates as strings and cities and tags as
 * string lists. It is not Serializable.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 培训资源列表bean
 */
public class ResourceTrainingListBean {

	@SerializedName("begin_time")
	private String begin_time;

	@SerializedName("city")
	private ArrayList<String> city;

	@SerializedName("end_time")
	private String end_time;

	@SerializedName("id")
	private String id;

	/**
	 * The JSON key here is "lable", not "label" as in the studio and vehicle list beans, and the
	 * field is spelled lables; editing the annotation's spelling changes which key Gson reads.
	 */
	@SerializedName("lable")
	private ArrayList<String> lables;

	@SerializedName("name")
	private String name;

	/**
	 * The picture comes from "pic_url" here, rather than "image_url" as in the studio and vehicle
	 * lists.
	 */
	@SerializedName("pic_url")
	private String pic_url;


	public String getBegin_time() {
		return begin_time;
	}

	public ArrayList<String> getCity() {
		return city;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getId() {
		return id;
	}

	public ArrayList<String> getLables() {
		return lables;
	}

	public String getName() {
		return name;
	}

	public String getPic_url() {
		return pic_url;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public void setCity(ArrayList<String> city) {
		this.city = city;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLables(ArrayList<String> lables) {
		this.lables = lables;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
}
