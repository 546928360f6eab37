/*
 * Serves the Fragments of the supplied list as ViewPager pages in list order, counting pages by
 * list size. getItemPosition defers to the base class, so a data-set change does not rebuild pages
 * that already exist.
 */
package com.movie.information.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class RegistrationFragmentListPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments; // 每个Fragment对应一个Page

	public RegistrationFragmentListPagerAdapter(FragmentManager fm,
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
