/*
 * Holds one group of cities bound from JSON by Gson: a group_name and a city_list whose elements
 * are decoded as CityBean, which stays null when its key is absent.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CitySearchBean {
	@SerializedName("group_name")
	private String group_name;
	@SerializedName("city_list")
	private ArrayList<CityBean> city_list;
	public String getGroup_name() {
		return group_name;
	}
	public ArrayList<CityBean> getCity_list() {
		return city_list;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	public void setCity_list(ArrayList<CityBean> city_list) {
		this.city_list = city_list;
	}
	
}
