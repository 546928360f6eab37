/*
 * Holds a level id and name as strings, read from "level_id" and "level_name".
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 封装的相同选中项属性用来区分级别
 */
public class LevelBean implements Serializable {
	@SerializedName("level_id")
	private String level_id;
	@SerializedName("level_name")
	private String level_name;

	/**
	 * This is the only constructor, so code creating a LevelBean must pass both values. Neither is
	 * checked, and null is accepted.
	 */
	public LevelBean(String level_id, String level_name) {
		this.level_id = level_id;
		this.level_name = level_name;
	}

	public String getlevel_id() {
		return level_id;
	}

	public String getlevel_name() {
		return level_name;
	}

	public void setlevel_id(String level_id) {
		this.level_id = level_id;
	}

	public void setlevel_name(String level_name) {
		this.level_name = level_name;
	}

}
