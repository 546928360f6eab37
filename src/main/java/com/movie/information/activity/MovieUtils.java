/*
 * The static field holds one value for the whole process, and each save overwrites the previous
 * type id.
 */
package com.movie.information.activity;

/**
 * 资源发布的共用数据：资源类型id，最近修改过的资源类型
 */
public class MovieUtils {

	/** 优惠资源的类型id */
	public static final String TYPE_ID_FAVOURABLE = "23";

	/** 最近一次修改过的资源类型id */
	static String upDataResId;

	/**
	 * 记下修改过的资源类型
	 */
	public static void saveUpDataResId(String typeId) {
		upDataResId = typeId;
	}
}
