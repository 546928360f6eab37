/*
 * Moves the TabHost2Activity ad pager on by one page per run, wrapping to the first, and leaves
 * the page switch to the activity's handler.
 */
package com.movie.information.activity;

/**
 * 自动切换页面的线程 
 * 
 * 
 */
class TabHost2AutoScrollTask implements Runnable
{
    final TabHost2Activity activity;

    TabHost2AutoScrollTask(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void run(){

        synchronized (activity.viewPager) {
            // With 4 ads, page 3 becomes 0; the view list must not be empty, since its size is the
            // divisor.
            activity.currentPage = (activity.currentPage + 1) 
                    % activity.adImageViews.size();
            activity.handler.obtainMessage().sendToTarget();
        }
    }
}
