package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Stand-in for the image loader's scale type (ImageScaleType) under its shortened name; maps to
 * Universal Image Loader 1.9.5's.
 */
public enum e {
	EXACTLY(ImageScaleType.EXACTLY);

	public final ImageScaleType type;

	e(ImageScaleType type) {
		this.type = type;
	}
}
