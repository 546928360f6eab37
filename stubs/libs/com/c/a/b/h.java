package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader's configuration (ImageLoaderConfiguration) under its shortened
 * name; holds Universal Image Loader 1.9.5's.
 */
public class h {
	final ImageLoaderConfiguration configuration;

	private h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	/** createDefault */
	public static h a(Context context) {
		return new h(ImageLoaderConfiguration.createDefault(context));
	}
}
