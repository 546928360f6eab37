package com.movie.information.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Adapter of the community ad pager: one page per image in activity.adImageViews; a tap on page i
 * opens the ad adBeans[i] through TabHost2AdClickListener.
 */
class TabHost2AdPagerAdapter extends PagerAdapter {
	final TabHost2Activity activity;

	TabHost2AdPagerAdapter(TabHost2Activity parent) {
		activity = parent;
	}

	public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
		viewgroup.removeView((View) obj);
	}

	public int getCount() {
		return activity.adImageViews.size();
	}

	public Object instantiateItem(ViewGroup viewgroup, int i) {
		ImageView image = activity.adImageViews.get(i);
		image.setOnClickListener(new TabHost2AdClickListener(this, i));
		viewgroup.addView(image);
		return image;
	}

	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
