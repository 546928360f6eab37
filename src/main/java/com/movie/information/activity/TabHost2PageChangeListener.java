/*
 * Keeps the ad pager dots of TabHost2Activity in step with the ViewPager. Each selection records
 * the page on the activity, sets the last dot back to normal and focuses the new one.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager;

import com.movie.bjmovieinformation.R;

/**
 * ViewPager的事件监听
 * 
 * 
 */
class TabHost2PageChangeListener implements ViewPager.OnPageChangeListener
{
    /**
     * Index of the last focused dot; starts at 0 for the first page.
     */
    private int currentPage = 0;

    final TabHost2Activity activity;

    TabHost2PageChangeListener(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onPageScrollStateChanged(int state){

    }

    @Override
    public void onPageScrolled(int position, float percent, int offset){

    }

    @Override
    public void onPageSelected(int pos){
        activity.currentPage = pos;
        activity.dots.get(currentPage).setBackgroundResource(R.drawable.dot_normal);
        // Focus is set after the reset, so selecting the same page again keeps its dot focused.
        activity.dots.get(pos).setBackgroundResource(R.drawable.dot_focused);
        this.currentPage = pos;
    }
}
