/*
 * Holds two strings from JSON and supports Java serialization with version ID 1.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * p_type reads "p_name" and p_number reads "p_num". The field names differ from their keys, so
	 * a search by key will not find the accessors.
	 */
	@SerializedName("p_name")
	private String p_type;
	@SerializedName("p_num")
	private String p_number;

	/**
	 * This only exposes the constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getP_number() {
		return p_number;
	}

	public String getP_type() {
		return p_type;
	}

	public void setP_number(String p_number) {
		this.p_number = p_number;
	}

	public void setP_type(String p_type) {
		this.p_type = p_type;
	}

}
