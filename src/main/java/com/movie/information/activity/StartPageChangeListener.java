/*
 * Watches the guide pager and, once the last page is selected, sets a MainTabStartClickListener on
 * thirdImage, passing this listener to it.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager;

/**
 * ViewPager的事件监听：引导页翻到最后一页时，点击该页进入主界面
 */
class StartPageChangeListener implements ViewPager.OnPageChangeListener
{
    final StartActivity activity;

    StartPageChangeListener(StartActivity parent)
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
        // With three images, only pos 2 matches. With no images the target is -1 and never
        // matches. The click listener is never removed, so thirdImage stays clickable after paging
        // back.
        if (pos == activity.pageImages.size() - 1) {
            activity.thirdImage.setOnClickListener(new MainTabStartClickListener(this));
        }
    }
}
