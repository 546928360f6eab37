package com.movie.information.bean;

/**
 * A profession category as the work screen receives it; the same entry as CategoryBean.
 */
public class CategoryList extends CategoryBean {
	private static final long serialVersionUID = 1L;
}
