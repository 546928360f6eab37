/*
 * Serializable record of one device image: its source and thumbnail paths and a selection flag,
 * readable both as public fields and through accessors.
 */
package com.movie.information.common;

import java.io.Serializable;

/**
 * 手机里的一张图片：原图路径、缩略图路径和是否选中。
 */
public class ImageItem implements Serializable {

	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;

	public String getImagePath() {
		return imagePath;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
