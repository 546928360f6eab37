/*
 * Gson fills id, profess, level and the nested works list from JSON keys of the same names;
 * getters read them.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One profession on a business card, with its level and works.
 */
public class ProfessionBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("id")
	private String id;
	@SerializedName("profess")
	private String profess;
	@SerializedName("level")
	private String level;
	/**
	 * Stays null when the JSON has no "works" key, so callers must check before iterating.
	 */
	@SerializedName("works")
	private ArrayList<WorkBean> works;

	public String getId() {
		return id;
	}

	public String getProfess() {
		return profess;
	}

	public String getLevel() {
		return level;
	}

	/**
	 * Returns the internal list itself, so a caller's edits change this bean.
	 */
	public ArrayList<WorkBean> getWorks() {
		return works;
	}
}
