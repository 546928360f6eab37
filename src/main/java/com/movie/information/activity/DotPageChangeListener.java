/*
 * Keeps the two page indicator dots in step with the ad pager. The dot for the selected page gets
 * the focused drawable and the other dot gets the normal one.
 */
package com.movie.information.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.movie.bjmovieinformation.R;

class DotPageChangeListener implements OnPageChangeListener {
    final TabHost1Activity activity;

    DotPageChangeListener(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public void onPageSelected(int paramInt) {
        // There are only two dots, so page 0 lights the first dot and every other index lights the
        // second. With three pages, for example, pages 1 and 2 both light dot2.
        if (paramInt == 0) {
            activity.dot1.setBackgroundResource(R.drawable.dot_focused);
            activity.dot2.setBackgroundResource(R.drawable.dot_normal);
        } else {
            activity.dot1.setBackgroundResource(R.drawable.dot_normal);
            activity.dot2.setBackgroundResource(R.drawable.dot_focused);
        }
    }
}
