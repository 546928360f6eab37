/*
 * Pairs a service type id with its name, filled by Gson from w_type_id and w_type_name or built in
 * code.
 */
package com.movie.information.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务类型Bean
 */
public class W_typeBean implements Serializable{
	
	@SerializedName("w_type_id")
	private String w_type_id;
	@SerializedName("w_type_name")
	private String w_type_name;
	
	/**
	 * The only constructor needs both id and name, so code that builds one by hand supplies them
	 * together.
	 */
	public  W_typeBean( String w_type_id, String w_type_name) {
		this.w_type_id= w_type_id;
		this.w_type_name=w_type_name;
	}
	
	
	public String getW_type_id() {
		return w_type_id;
	}
	
	public String getW_type_name() {
		return w_type_name;
	}
	public void setW_type_id(String w_type_id) {
		this.w_type_id = w_type_id;
	}
	public void setW_type_name(String w_type_name) {
		this.w_type_name = w_type_name;
	}	
	
	
}
