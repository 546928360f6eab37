/*
 * Holds a version update reply as Gson maps it from the JSON keys update_url, version, content,
 * is_new and date, each kept as a raw string with a getter and setter.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新的Bean
 */
public class UpdateBean {
	
	@SerializedName("update_url")
	private String update_url;
	
	@SerializedName("version")
	private String version;
	
	@SerializedName("content")
	private String content;
	
	/**
	 * Kept as text rather than a boolean, so callers must compare whatever flag value the server
	 * sends as a string.
	 */
	@SerializedName("is_new")
	private String is_new;
	
	@SerializedName("date")
	private String date;
	
	
	public String getContent() {
		return content;
	}
	
	public String getDate() {
		return date;
	}
	
	public String getIs_new() {
		return is_new;
	}
	
	public String getUpdate_url() {
		return update_url;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}
	
	public void setUpdate_url(String update_url) {
		this.update_url = update_url;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
	
	

}
