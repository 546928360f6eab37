/*
 * Holds one shop row parsed by Gson from the keys named in each @SerializedName. pic_url and
 * shop_url are kept as plain strings.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 交易行店铺列表bean
 */
public class ShopBean {
	@SerializedName("id")
	private String id;
	/**
	 * Here the field and key share the spelling "lable", so the accessors are getLable and
	 * setLable rather than getLables as in the resource list beans.
	 */
	@SerializedName("lable")
	private ArrayList<String> lable;
	@SerializedName("pic_url")
	private String pic_url;
	@SerializedName("shop_name")
	private String shop_name;
	@SerializedName("shop_url")
	private String shop_url;
	/**
	 * Kept as the string received; no parsing or formatting happens in this bean.
	 */
	@SerializedName("time")
	private String time;

	public String getId() {
		return id;
	}

	public ArrayList<String> getLable() {
		return lable;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getShop_url() {
		return shop_url;
	}

	public String getTime() {
		return time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLable(ArrayList<String> lable) {
		this.lable = lable;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public void setShop_url(String shop_url) {
		this.shop_url = shop_url;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
