/*
 * Keeps ChooseCityActivity's tabs in step with its pager by forwarding only a settled page
 * selection, as its index, to selectTab; drag progress and scroll state changes are ignored.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager;

/**
 * ViewPager的事件监听：滑到的页选中对应的标签（国内、海外）
 */
class CityPageChangeListener implements ViewPager.OnPageChangeListener
{
    final ChooseCityActivity activity;

    CityPageChangeListener(ChooseCityActivity parent)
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
        // The index is passed as is, so page 0 selects tab 0.
        activity.selectTab(pos);
    }
}
