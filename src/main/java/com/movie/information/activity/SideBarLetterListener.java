/*
 * Scrolls the city list to the section of the touched sidebar letter, using only the first
 * character of the given string.
 */
package com.movie.information.activity;

import com.movie.information.view.AlphaView.OnTouchingLetterChangedListener;

class SideBarLetterListener implements
OnTouchingLetterChangedListener {

	final CityChooseFragment fragment;

	SideBarLetterListener(CityChooseFragment fragment_) {
		fragment = fragment_;
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		int position = fragment.cityAdapter.getPositionForSection(s
				.charAt(0));

		// -1 means the adapter has no section for that letter, so the list stays where it is.
		if (position != -1) {
			fragment.cityListView.setSelection(position);
		}
	}
}
