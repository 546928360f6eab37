/*
 * Holds one category node bound from JSON by Gson: an id, a name and a children list whose
 * elements Gson decodes as CategoryBean_. The children list is null when its key is missing, and
 * the getter returns the stored list itself.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryBean implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("category_id")
	private String category_id;
	@SerializedName("category_name")
	private String category_name;
	@SerializedName("children")
	private ArrayList<CategoryBean_> children;
	public String getCategory_id() {
		return category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public ArrayList<CategoryBean_> getChildren() {
		return children;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setChildren(ArrayList<CategoryBean_> children) {
		this.children = children;
	}

}
