package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One work (作品) of a profession. Keyed by the form fields of work/add and work/edit (w_id, w_name,
 * w_type, w_time); Gson also writes a list of these as the "works" of professional/add.
 */
public class WorkBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("w_id")
	private String id;
	@SerializedName("w_name")
	private String name;
	@SerializedName("w_type")
	private String type;
	@SerializedName("w_time")
	private String time;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getTime() {
		return time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
