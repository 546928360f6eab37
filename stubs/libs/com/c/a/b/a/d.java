package com.c.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the image loader's loading listener (ImageLoadingListener) under its shortened name;
 * com.c.a.b.g calls it from Universal Image Loader 1.9.5's listener.
 */
public interface d {
	/** onLoadingStarted */
	void a(String imageUri, View view);

	/** onLoadingComplete */
	void a(String imageUri, View view, Bitmap loadedImage);

	/** onLoadingFailed */
	void a(String imageUri, View view, a_2 failReason);
}
