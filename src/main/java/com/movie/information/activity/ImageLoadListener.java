/*
 * Adds a 500 ms fade-in to images shown by the universal image loader, only the first time each
 * url completes, using a list shared by every instance.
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

class ImageLoadListener extends SimpleImageLoadingListener {
	/**
	 * The list is static and synchronized because every listener instance shares it. Nothing in
	 * this class removes urls, so a url fades only on its first successful load.
	 */
	final static List<String> loadedUrls;

	static {
		loadedUrls = Collections.synchronizedList(new LinkedList<String>());
	}

	ImageLoadListener() {
		super();
	}

	// Fades an image in only the first time its url is shown.
	@Override
	public void onLoadingComplete(String url, View view, Bitmap loadedBitmap) {
		if(loadedBitmap != null) {
			ImageView imageView = ((ImageView)view);
			boolean firstDisplay = !ImageLoadListener.loadedUrls.contains(url);
			if(firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				ImageLoadListener.loadedUrls.add(url);
			}
		}

	}
}
