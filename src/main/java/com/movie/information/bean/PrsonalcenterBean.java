/*
 * Gson target for the personal centre header: name, img_url, is_realname and identify_num are each
 * kept as the raw string the server sends, with getters only and nothing parsed or checked.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The personal centre's header data.
 */
public class PrsonalcenterBean {
	@SerializedName("name")
	private String name;
	@SerializedName("img_url")
	private String img_url;
	@SerializedName("is_realname")
	private String is_realname;
	@SerializedName("identify_num")
	private String identify_num;

	public String getName() {
		return name;
	}

	public String getImg_url() {
		return img_url;
	}

	public String getIs_realname() {
		return is_realname;
	}

	public String getIdentify_num() {
		return identify_num;
	}
}
