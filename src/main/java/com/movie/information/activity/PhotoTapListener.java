/*
 * Toggles ViewPagerActivity's controls on any tap on a photo page, using the static hidden flag to
 * choose between showing and hiding.
 */
package com.movie.information.activity;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final ImagePagerAdapter adapter;

	PhotoTapListener(ImagePagerAdapter imagepageradapter) {
		adapter = imagepageradapter;
	}

	@Override
	public void onViewTap(View view, float f, float f1) {
		if (ViewPagerActivity.controlsHidden)
			adapter.activity.showControls();
		else
			adapter.activity.hideControls();
	}
}
