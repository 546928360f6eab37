/*
 * Forwards only page selection to NoticeActivity.switchTab; the scroll callbacks are left empty.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager;

/**
 * ViewPager的事件监听：滑到的页选中对应的标签（紧急、普通通告）
 */
class NoticePageChangeListener implements ViewPager.OnPageChangeListener
{
    final NoticeActivity activity;

    NoticePageChangeListener(NoticeActivity parent)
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
        // pos is the zero-based page index and is passed on unchanged, so tab order must match
        // page order.
        activity.switchTab(pos);
    }
}
