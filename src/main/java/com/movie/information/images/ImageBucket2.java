/*
 * ImageFetcher fills these fields and raises count once for each image it adds.
 */
package com.movie.information.images;

import java.util.List;

/**
 * 一个相册文件夹（MediaStore的bucket）及其中的图片。
 */
public class ImageBucket2 {

	public int count = 0;
	public String bucketName;
	public List<ImageItem2> imageList;
}
