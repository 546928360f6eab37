/*
 * Applies the auto-scroll on the handler's thread by moving the TabHost2Activity pager to the page
 * index already stored in its currentPage.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

/**
 * 自动切换图片的事件处理
 * 
 * 
 */
class TabHost2ScrollHandler extends Handler
{
    final TabHost2Activity activity;

    TabHost2ScrollHandler(TabHost2Activity parent)
    {
        activity = parent;
    }

    @SuppressLint("HandlerLeak")
	@Override
    public void handleMessage(Message msg){
        activity.viewPager.setCurrentItem(activity.currentPage);
    }
}
