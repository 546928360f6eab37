/*
 * Click listener tied to a StartPagerAdapter whose onClick is empty, so a click on a view using it
 * has no effect.
 */
package com.movie.information.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final StartPagerAdapter adapter;

    EmptyClickListener(StartPagerAdapter startPagerAdapter) {
        this.adapter = startPagerAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}
