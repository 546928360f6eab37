/*
 * Moves the TabHost1Activity banner on by one page per run, wrapping to the first page, and leaves
 * the actual page switch to the activity's message handler.
 */
package com.movie.information.activity;

/**
 * 自动切换页面的线程
 * 
 * 
 */
class TabHost1AutoScrollTask implements Runnable
{
    final TabHost1Activity activity;

    TabHost1AutoScrollTask(TabHost1Activity parent)
    {
        activity = parent;
    }

    @Override
    public void run(){

        synchronized (activity.homeViewPager) {
            // Wraps with modulo: with 3 banner images, page 2 becomes 0. The image list must not
            // be empty, since its size is the divisor.
            activity.currentPage = (activity.currentPage + 1) 
                    % activity.bannerImages.size();
            activity.messageHandler.obtainMessage().sendToTarget();
        }
    }
}
