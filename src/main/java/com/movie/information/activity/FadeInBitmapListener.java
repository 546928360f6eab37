/*
 * Fades a freshly loaded bitmap into its ImageView over 500 ms, but only the first time a given
 * URI completes; repeat loads of that URI appear without animation.
 */
package com.movie.information.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FadeInBitmapListener extends SimpleImageLoadingListener {

	/**
	 * Static, so it is shared by every instance for the life of the process; entries are only ever
	 * added here, and contains() walks the linked list, so each check grows with the URIs already
	 * shown.
	 */
	static final List<String> displayedUrls = Collections.synchronizedList(new LinkedList<String>());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedUrls.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				displayedUrls.add(imageUri);
			}
		}
	}
}
