package com.movie.information.common;

/**
 * 应用内共用的提示文字
 */
public class MovieInformationAPI {

	/** 保存作品时未填写职业 */
	public static final String PROFESS_COMMENT = "请选择职业";

	/** 保存作品时未添加作品 */
	public static final String WORKS_COMMENT = "请添加作品";
}
