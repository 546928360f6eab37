/*
 * Delivers a loaded bitmap to an image-grid ImageView, but only when the view's tag still equals
 * the path the load was started for.
 */
package com.movie.information.activity;

class ImageGridBitmapCallback implements com.movie.information.images.ImageLoadCallback {

	// Only set the bitmap if the view still shows the same image path
	@Override
	public void onLoaded(final android.widget.ImageView imageView, final android.graphics.Bitmap bitmap,
			final Object... args) {
		// The do-while(false) lets each failed check break straight to the end without nested ifs.
		do {
			if ((imageView == null) || (bitmap == null))
				break;
			// args[0] is cast to String, and the tag is the imagePath that
			// ImageGridRowAdapter.getView sets before starting the load. A row view that was
			// recycled for another image carries a different tag, so the stale bitmap is dropped.
			final String path = (String) args[0];
			if ((path == null) || (!path.equals((String) imageView.getTag())))
				break;
			imageView.setImageBitmap(bitmap);
		} while (false);
	}

	ImageGridBitmapCallback(final ImageGridRowAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	final ImageGridRowAdapter adapter;
}
