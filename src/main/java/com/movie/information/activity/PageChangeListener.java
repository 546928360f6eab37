/*
 * Only page selection is acted on; scrolling and scroll-state changes do nothing.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager;

/**
 * ViewPager的事件监听：滑到的页选中对应的注册方式
 */
class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final RegistrationActivity activity;

    PageChangeListener(RegistrationActivity parent)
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
        // The zero-based page index goes straight to switchRegisterType, so registration types
        // must follow the pager's page order.
        activity.switchRegisterType(pos);
    }
}
