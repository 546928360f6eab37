package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sub-category (child of CategoryBean). VariableData also builds fixed lists of these by hand.
 */
public class CategoryBean_ implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("category_id")
	private String category_id;
	@SerializedName("category_name")
	private String category_name;

	public CategoryBean_() {
	}

	public CategoryBean_(String category_id, String category_name) {
		this.category_id = category_id;
		this.category_name = category_name;
	}

	public String getCategory_id() {
		return category_id;
	}

	public String getCategory_name() {
		return category_name;
	}
}
