package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One downloadable document. id, name, file_url and size come from the server; the rest is the
 * screen's own download state (progress, where the file was saved, whether it is loading or done).
 */
public class ResourceDownLoadListBean {
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("file_url")
	private String file_url;
	@SerializedName("size")
	private String size;
	private int downPer;
	private String downSize;
	private String localUrl;
	private boolean isdown;
	private boolean isok;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getFile_url() {
		return file_url;
	}

	public String getSize() {
		return size;
	}

	public int getDownPer() {
		return downPer;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public boolean isIsdown() {
		return isdown;
	}

	public boolean isIsok() {
		return isok;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setDownPer(int downPer) {
		this.downPer = downPer;
	}

	public void setDownSize(String downSize) {
		this.downSize = downSize;
	}

	public void setLocalUrl(String localUrl) {
		this.localUrl = localUrl;
	}

	public void setIsdown(boolean isdown) {
		this.isdown = isdown;
	}

	public void setIsok(boolean isok) {
		this.isok = isok;
	}
}
