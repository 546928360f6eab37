package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson target for an urgent notice (紧急通告) detail. Serializable, since it is handed on to the
 * edit screen in an Intent.
 */
public class UrgentDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("content")
	private String content;
	@SerializedName("images")
	private ArrayList<String> images;

	public String getContent() {
		return content;
	}

	public ArrayList<String> getImages() {
		return images;
	}
}
