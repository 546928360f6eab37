/*
 * Gson target for one row of ordinary recruitment notices, every key read into a String and
 * exposed by getter only; the count key here is browse_num, while the offer beans use
 * browse_number.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * List-row bean for ordinary recruitment notices.
 */
public class ResourceRecruitListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("pic_url")
	private String pic_url;
	@SerializedName("publish_time")
	private String publish_time;
	@SerializedName("browse_num")
	private String browse_num;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public String getBrowse_num() {
		return browse_num;
	}
}
