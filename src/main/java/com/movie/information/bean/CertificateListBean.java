/*
 * Holds one certificate row with id, profess and level as bound from JSON by Gson; each value is a
 * string as sent, or null when its key is missing.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class CertificateListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("profess")
	private String profess;
	@SerializedName("level")
	private String level;
	public String getId() {
		return id;
	}
	public String getProfess() {
		return profess;
	}
	public String getLevel() {
		return level;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setProfess(String profess) {
		this.profess = profess;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	
	
}
