package com.c.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.a_2;
import com.c.a.b.a.d;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Stand-in for the image loader (ImageLoader) under its shortened name; hands on to
 * Universal Image Loader 1.9.5's ImageLoader. A display before any a(h) initialises the loader with
 * the default configuration of the view's application context.
 */
public class g {
	private static final g instance = new g();

	/** getInstance */
	public static g a() {
		return instance;
	}

	/** init */
	public void a(h configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}

	/** displayImage */
	public void a(String uri, ImageView view, d_2 options) {
		a(uri, view, options, null);
	}

	/** displayImage with a listener */
	public void a(String uri, ImageView view, d_2 options, final d listener) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited())
			a(h.a(view.getContext().getApplicationContext()));
		loader.displayImage(uri, view, options == null ? null : options.options,
				listener == null ? null : new ImageLoadingListener() {
					public void onLoadingStarted(String imageUri, View v) {
						listener.a(imageUri, v);
					}

					public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
						listener.a(imageUri, v, new a_2(failReason));
					}

					public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
						listener.a(imageUri, v, loadedImage);
					}

					public void onLoadingCancelled(String imageUri, View v) {
					}
				});
	}

	/** clearMemoryCache */
	public void b() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	/** clearDiskCache */
	public void c() {
		ImageLoader.getInstance().clearDiskCache();
	}

	/** stop: cancels the loads under way */
	public void d() {
		ImageLoader.getInstance().stop();
	}
}
