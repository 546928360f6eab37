package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A province. Serializable, since lists of provinces go to the picker in an Intent.
 */
public class ProvinceListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("province_id")
	private String province_id;
	@SerializedName("province_name")
	private String province_name;

	public String getProvince_id() {
		return province_id;
	}

	public String getProvince_name() {
		return province_name;
	}
}
