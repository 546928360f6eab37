/*
 * ImageFetcher fills imageId and uses it to look up thumbnailPath.
 */
package com.movie.information.images;

import com.movie.information.common.ImageItem;

/**
 * 图片选择界面的一张图片：common.ImageItem加上它在MediaStore里的id。
 */
public class ImageItem2 extends ImageItem {

	public String imageId;
}
