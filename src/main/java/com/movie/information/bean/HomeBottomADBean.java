package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson fills three lists of BottomBean from the keys "ad2", "ad8" and "ad4", each with its own
 * getter and setter.
 */
public class HomeBottomADBean {

	/**
	 * A key absent from the JSON leaves its list null, not empty.
	 */
	@SerializedName("ad2")
	private ArrayList<BottomBean> ad2;
	@SerializedName("ad8")
	private ArrayList<BottomBean> ad8;
	@SerializedName("ad4")
	private ArrayList<BottomBean> ad4;

	public ArrayList<BottomBean> getAd2() {
		return ad2;
	}

	public ArrayList<BottomBean> getAd4() {
		return ad4;
	}

	public ArrayList<BottomBean> getAd8() {
		return ad8;
	}

	public void setAd2(ArrayList<BottomBean> ad2) {
		this.ad2 = ad2;
	}

	public void setAd4(ArrayList<BottomBean> ad4) {
		this.ad4 = ad4;
	}

	public void setAd8(ArrayList<BottomBean> ad8) {
		this.ad8 = ad8;
	}

}
