/*
 * Holds a gender id and name as strings, and is Serializable with a fixed version ID of 1.
 */
package com.movie.information.bean;

import java.io.Serializable;

public class GenderBean implements Serializable {
	/**
	 * Changing the fields while keeping this value can break reading older serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	private String gender_id;
	private String gender_name;

	public String getGender_id() {
		return gender_id;
	}

	public String getGender_name() {
		return gender_name;
	}

	public void setGender_id(String gender_id) {
		this.gender_id = gender_id;
	}

	public void setGender_name(String gender_name) {
		this.gender_name = gender_name;
	}

}
