package com.movie.information.bean;

/**
 * One entry of the home screen's type grid, built by hand from VariableData.types.
 */
public class HomeInfoBean {
	private String type_id;
	private String name;
	private Integer urlIds;

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrlIds(Integer urlIds) {
		this.urlIds = urlIds;
	}
}
