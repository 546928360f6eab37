/*
 * Supplies ViewPagerActivity's pages: each one is a new zoomable PhotoView that loads the image at
 * its index's URL, and a tap on it toggles the activity's controls through PhotoTapListener. Pages
 * are added to and removed from the container directly, and the view itself serves as the page
 * key.
 */
package com.movie.information.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.photoview.PhotoView;

class ImagePagerAdapter extends PagerAdapter {
	final ViewPagerActivity activity;

	ImagePagerAdapter(ViewPagerActivity viewpageractivity) {
		activity = viewpageractivity;
	}

	public View createPage(ViewGroup viewgroup, int i) {
		PhotoView photoview = new PhotoView(viewgroup.getContext());
		if (activity.imageUrls != null) {
			String s = activity.imageUrls.get(i);
			if (s != null)
				try {
					// Exceptions from starting the load are swallowed, so the page is still added,
					// only without an image.
					activity.asyncLoadImageViewPage(photoview, s);
				} catch (Exception e) {
				}
		}
		photoview.setOnViewTapListener(new PhotoTapListener(this));
		viewgroup.addView(photoview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return photoview;
	}

	public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
		viewgroup.removeView((View) obj);
	}

	public int getCount() {
		return activity.imageUrls.size();
	}

	public Object instantiateItem(ViewGroup viewgroup, int i) {
		return createPage(viewgroup, i);
	}

	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
