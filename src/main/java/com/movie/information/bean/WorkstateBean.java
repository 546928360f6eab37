/*
 * Pairs a work state id with its name; it has no JSON key annotations and is filled through its
 * constructor or setters.
 */
package com.movie.information.bean;

import java.io.Serializable;

/**
 * 工作类型
 */
public class WorkstateBean implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String work_state_id;
	
	private String work_state_name;
	
	/**
	 * Both values are required, and the assignment order has no effect since the two fields are
	 * independent.
	 */
	public WorkstateBean( String work_state_id, String work_state_name) 
	{
		this.work_state_name=work_state_name;
		this.work_state_id=work_state_id;
	}
	
	public String getWork_state_id() {
		return work_state_id;
	}
	public String getWork_state_name() {
		return work_state_name;
	}
	public void setWork_state_id(String work_state_id) {
		this.work_state_id = work_state_id;
	}
	public void setWork_state_name(String work_state_name) {
		this.work_state_name = work_state_name;
	}
		
	
}
