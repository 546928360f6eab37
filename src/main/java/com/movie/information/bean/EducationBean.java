/*
 * Gson fills the five String fields from the id, level, name, profess and time keys, and the
 * getters only read them. Being Serializable lets entries travel in Intents or Bundles.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One education entry; the key names follow addEducation's form fields.
 */
public class EducationBean implements Serializable {
	/**
	 * Fixed at 1 so serialized entries stay readable across compatible class changes; changing it
	 * breaks reading older forms.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("id")
	private String id;
	@SerializedName("level")
	private String level;
	@SerializedName("name")
	private String name;
	@SerializedName("profess")
	private String profess;
	@SerializedName("time")
	private String time;

	public String getId() {
		return id;
	}

	public String getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getProfess() {
		return profess;
	}

	public String getTime() {
		return time;
	}
}
