/*
 * Serves the first-run guide pages straight from activity.pageImages; each page's key object is
 * its ImageView itself, so isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to remove it.
 */
package com.movie.information.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Adapter of the first-run guide: one page per image in activity.pageImages.
 */
class StartPagerAdapter extends PagerAdapter {
	final StartActivity activity;

	StartPagerAdapter(StartActivity startactivity) {
		activity = startactivity;
	}

	public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
		viewgroup.removeView((View) obj);
	}

	public int getCount() {
		return activity.pageImages.size();
	}

	public Object instantiateItem(ViewGroup viewgroup, int i) {
		ImageView image = activity.pageImages.get(i);
		// An ImageView can have only one parent, so a page must be removed in destroyItem before
		// it is added again.
		viewgroup.addView(image);
		return image;
	}

	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
