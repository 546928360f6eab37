package com.movie.information.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ChatImageDisplayListener extends SimpleImageLoadingListener {

	/**
	 * Static and synchronized, so it is shared by every listener instance. A URI animates once per
	 * process, not once per adapter, until the temporary chat clears the list on back.
	 */
	static final List<String> displayedImages = Collections
			.synchronizedList(new LinkedList<String>());

	// Animates an image in only the first time its URI is shown.
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap leaves the URI unrecorded, so a later successful load still animates.
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedImages.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				displayedImages.add(imageUri);
			}
		}
	}
}
