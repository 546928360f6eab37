/*
 * Keeps the banner dots of TabHost1Activity in step with the ViewPager. On each page selection it
 * records the page on the activity, sets the last dot back to normal and marks the new one
 * focused.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager;

import com.movie.bjmovieinformation.R;

/**
 * ViewPager的事件监听
 * 
 * 
 */
class TabHost1PageChangeListener implements ViewPager.OnPageChangeListener
{
    /**
     * Index of the last focused dot; starts at 0 for the first page.
     */
    private int currentPage = 0;
    
    final TabHost1Activity activity;

    TabHost1PageChangeListener(TabHost1Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onPageScrollStateChanged(int arg0){

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2){

    }

    @Override
    public void onPageSelected(int pager){
        activity.currentPage = pager;
        activity.bannerDots.get(currentPage).setBackgroundResource(R.drawable.dot_normal);
        // Focus is set after the reset, so selecting the same page again keeps its dot focused.
        activity.bannerDots.get(pager).setBackgroundResource(R.drawable.dot_focused);
        this.currentPage = pager;
    }
}
