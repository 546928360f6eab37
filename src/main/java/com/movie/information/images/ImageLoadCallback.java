/*
 * A single callback receives the target ImageView, the loaded Bitmap and extra arguments.
 */
package com.movie.information.images;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * BitmapCache.loadBitmap加载完成的回调，args[0]是图片路径。
 */
public interface ImageLoadCallback {

	void onLoaded(ImageView imageView, Bitmap bitmap, Object... args);
}
