/*
 * Holds one string that Gson reads from the JSON key "url", exposed under the name mimgUrl.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

public class FileData {
	@SerializedName("url")
	private String mimgUrl;

	public String getMimgUrl() {
		return mimgUrl;
	}

	public void setMimgUrl(String mimgUrl) {
		this.mimgUrl = mimgUrl;
	}
}
