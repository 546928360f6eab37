/*
 * Jumps cityListView to the first row of the touched sidebar letter, using the adapter's section
 * lookup on the letter's first character; a result of -1 leaves the list where it is.
 */
package com.movie.information.activity;

import com.movie.information.view.AlphaView;

class SideBarLetterListener2 implements AlphaView.OnTouchingLetterChangedListener {
    final CityChooseFragment2 owner;

    SideBarLetterListener2(CityChooseFragment2 city2) {
        owner = city2;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        int position = owner.cityAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            owner.cityListView.setSelection(position);
        }
    }
}
