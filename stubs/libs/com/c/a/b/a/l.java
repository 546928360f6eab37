package com.c.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the image loader's empty loading listener (SimpleImageLoadingListener) under its
 * shortened name: does nothing until overridden.
 */
public class l implements d {
	public void a(String imageUri, View view) {
	}

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}

	public void a(String imageUri, View view, a_2 failReason) {
	}
}
