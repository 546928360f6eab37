/*
 * Supplies pager pages straight from the held Fragment list, with the page count equal to the list
 * size and page n being element n. The inherited getItemPosition keeps existing fragments in place
 * when the data set changes.
 */
package com.movie.information.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PasswordFragmentListPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments; // 每个Fragment对应一个Page

	public PasswordFragmentListPagerAdapter(FragmentManager fm,
			List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

		@Override
		public int getCount() {

			return fragments.size();

		}

	@Override
	public Fragment getItem(int pager) {

		return fragments.get(pager);

	}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

}
