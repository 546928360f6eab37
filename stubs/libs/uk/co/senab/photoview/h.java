package uk.co.senab.photoview;

import android.view.View;

/**
 * Stand-in for PhotoView's view-tap listener (PhotoViewAttacher.OnViewTapListener) under its
 * shortened name: PhotoView 1.2.4's onViewTap hands on to a.
 */
public interface h extends PhotoViewAttacher.OnViewTapListener {
	/** onViewTap */
	void a(View view, float x, float y);

	default void onViewTap(View view, float x, float y) {
		a(view, x, y);
	}
}
