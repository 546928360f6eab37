/*
 * Feeds a fixed list of fragments to a ViewPager for TabHost4Activity. The page count is the list
 * size and each index returns the fragment stored there, so the caller's list order is the tab
 * order.
 */
package com.movie.information.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
	
	private List<Fragment> fragments;
	final TabHost4Activity activity;

	public FragmentTabAdapter(TabHost4Activity activity, FragmentManager fm, List fragments) {
		super(fm);
		this.activity = activity;
		this.fragments = fragments;
	}

	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
