/*
 * Plain holder for one album folder: its name, image count and images.
 */
package com.movie.information.common;

import java.util.List;

/**
 * 一个相册文件夹及其中的图片。
 */
public class ImageBucket {

	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
