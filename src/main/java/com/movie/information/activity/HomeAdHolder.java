package com.movie.information.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Adapter of the home banner: one page per image in activity.bannerImages; a tap on page i opens
 * the ad homeAds[i] through HomeAdClickListener.
 */
class HomeAdHolder extends PagerAdapter {
	final TabHost1Activity activity;

	HomeAdHolder(TabHost1Activity tabhost1activity) {
		activity = tabhost1activity;
	}

	public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
		viewgroup.removeView((View) obj);
	}

	public int getCount() {
		return activity.bannerImages.size();
	}

	public Object instantiateItem(ViewGroup viewgroup, int i) {
		ImageView image = activity.bannerImages.get(i);
		image.setOnClickListener(new HomeAdClickListener(this, i));
		viewgroup.addView(image);
		return image;
	}

	/**
	 * instantiateItem returns the page view itself, so the key is compared by identity.
	 */
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
