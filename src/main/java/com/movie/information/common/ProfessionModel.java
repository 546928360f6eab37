/*
 * Plain mutable holder of seven string fields, each null until set and exposed through one getter
 * and one setter; nothing is checked or converted, so a getter returns exactly the string last
 * passed to its setter, or null if none was.
 */
package com.movie.information.common;

public class ProfessionModel {
	/**
	 * Fields split into a p_ group and a pw_ group, but no code here ties one group to the other
	 * or requires any of them to be set.
	 */
	private String p_id=null;
	private String p_profess=null;
	private String p_level = null;
	private String pw_id = null;
	private String pw_time=null;
	private String pw_name=null;
	private String pw_type=null;
	public String getP_id() {
		return p_id;
	}
	public String getP_level() {
		return p_level;
	}
	public String getP_profess() {
		return p_profess;
	}
	public String getPw_id() {
		return pw_id;
	}
	public String getPw_name() {
		return pw_name;
	}
	public String getPw_time() {
		return pw_time;
	}
	public String getPw_type() {
		return pw_type;
	}
	public void setP_id(String p_id) {
		this.p_id = p_id;
	}
	public void setP_level(String p_level) {
		this.p_level = p_level;
	}
	public void setP_profess(String p_profess) {
		this.p_profess = p_profess;
	}
	public void setPw_id(String pw_id) {
		this.pw_id = pw_id;
	}
	public void setPw_name(String pw_name) {
		this.pw_name = pw_name;
	}
	public void setPw_time(String pw_time) {
		this.pw_time = pw_time;
	}
	public void setPw_type(String pw_type) {
		this.pw_type = pw_type;
	}
	
	

}
