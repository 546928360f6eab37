/*
 * Bean for one row of the city picker: the name, the id and the group label that sections the
 * list, each stored and returned unchanged.
 */
package com.movie.information.common;

/**
 * 城市选择列表的一项：城市名、城市id和所在分组（字母、"热门城市"或"当前城市"）
 */
public class SortModel {

	private String name;
	private String id;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
