package com.c.a.b;

import android.graphics.Bitmap;

import com.c.a.b.a.e;
import com.c.a.b.c.b;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the image loader's display options builder (DisplayImageOptions.Builder) under its
 * shortened name; hands on to Universal Image Loader 1.9.5's builder.
 */
public class f {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** showImageOnLoading */
	public f a(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	/** showImageForEmptyUri */
	public f b(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	/** showImageOnFail */
	public f c(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	/** resetViewBeforeLoading */
	public f a(boolean reset) {
		builder.resetViewBeforeLoading(reset);
		return this;
	}

	/** cacheInMemory */
	public f b(boolean cache) {
		builder.cacheInMemory(cache);
		return this;
	}

	/** cacheOnDisk */
	public f c(boolean cache) {
		builder.cacheOnDisk(cache);
		return this;
	}

	/** cacheInMemory() */
	public f a() {
		return b(true);
	}

	/** cacheOnDisk() */
	public f b() {
		return c(true);
	}

	/** bitmapConfig */
	public f a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	/** imageScaleType */
	public f a(e scaleType) {
		builder.imageScaleType(scaleType.type);
		return this;
	}

	/** displayer */
	public f a(b displayer) {
		builder.displayer(displayer);
		return this;
	}

	/** build */
	public d_2 c() {
		return new d_2(builder.build());
	}
}
