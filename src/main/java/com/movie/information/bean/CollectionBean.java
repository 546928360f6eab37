/*
 * Gson fills id, type_id and name from JSON keys of the same names; with no setters, the getters
 * only read them.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One collected (favourited) resource.
 */
public class CollectionBean {
	@SerializedName("id")
	private String id;
	@SerializedName("type_id")
	private String type_id;
	@SerializedName("name")
	private String name;

	public String getId() {
		return id;
	}

	public String getType_id() {
		return type_id;
	}

	public String getName() {
		return name;
	}
}
