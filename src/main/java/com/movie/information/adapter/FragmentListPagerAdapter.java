/*
 * Serves the caller's fragment list to a ViewPager, one page per element in list order.
 * getItemPosition defers to the superclass.
 */
package com.movie.information.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Kept by reference, so the caller's later edits change getCount and getItem.
	 */
	private List<Fragment> fragments;
	
	public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
