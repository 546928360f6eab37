/*
 * Puts a loaded thumbnail into its ImageView only when the first extra parameter equals the view's
 * current tag.
 */
package com.movie.information.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.movie.information.common.BitmapCache;

/**
 * 缩略图加载完成后显示到对应的ImageView
 *
 */
class ImageGridThumbnailCallback implements BitmapCache.ImageCallback {
	final ImageGridAdapter adapter;
	
	ImageGridThumbnailCallback(ImageGridAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void imageLoad(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if (imageView != null && bitmap != null) {
			String url = (String) params[0];
			// ImageGridAdapter tags each view with the path of the image it binds, so a mismatch
			// means the view now shows another image and the bitmap is dropped.
			if (url != null && url.equals((String) imageView.getTag())) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
