/*
 * Every constant here holds the same directory string, so any of the names can be joined directly
 * with a file name.
 */
package com.movie.information.images;

import android.os.Environment;

/**
 * 拍照图片的存放目录。调用处用不同的名字取同一个目录，路径以"/"结尾，文件名直接接在后面。
 */
public class ImagePaths {

	/**
	 * This value is computed once, when the class loads.
	 */
	public static final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bjmovi/Portrait/";

	public static final String dir = path;
	public static final String directory = path;
	public static final String imageDir = path;
	public static final String imagePath = path;
	public static final String IMAGE_DIR = path;
	public static final String PHOTO_DIR = path;
}
