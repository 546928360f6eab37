/*
 * Holds the same data as ProfessionBean but without an id; Gson fills profess, level and works
 * from matching keys.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One profession on a talent detail, with its level and works.
 */
public class ProfessionBean_ implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("profess")
	private String profess;
	@SerializedName("level")
	private String level;
	/**
	 * Stays null if "works" is missing from the JSON. The getter returns this same list, not a
	 * copy.
	 */
	@SerializedName("works")
	private ArrayList<WorkBean> works;

	public String getProfess() {
		return profess;
	}

	public String getLevel() {
		return level;
	}

	public ArrayList<WorkBean> getWorks() {
		return works;
	}
}
