/*
 * Hides topicImage when the user starts dragging and shows it again when the finger lifts. The
 * state lives in the activity's loadedCount/lastCount pair: 0/0 visible, 1/0 hiding, 2/0 hidden,
 * and lastCount 1 showing; the two animation listeners move it on. isLoadingMore and isFirstLoad
 * mark the first move of a gesture and are reset on finger-up. If the finger lifts while the hide
 * still runs, isRefreshing asks the hide listener to start the show once hiding ends.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class FooterTouchListener implements View.OnTouchListener
{
    final ResourceInvestmentListActivity activity;

    FooterTouchListener(ResourceInvestmentListActivity resourceinvestmentlistactivity)
    {
        activity = resourceinvestmentlistactivity;
    }

    @Override
	public boolean onTouch(View v, MotionEvent event)
	{
		boolean flag = false;
		int what = event.getAction();

		switch (what)
		{
		case MotionEvent.ACTION_DOWN:   //按下

			break;

		case MotionEvent.ACTION_MOVE:   //移动

			if (activity.isLoadingMore == false)
            {
				activity.isLoadingMore = true;
                activity.isFirstLoad = false;

				if (activity.loadedCount == 0 && activity.lastCount == 0)
                {
					activity.loadedCount = 1;
					activity.topicImage.startAnimation(activity.disappearAnimation);
				} else if ((activity.loadedCount == 1 && activity.lastCount == 0)
						|| (activity.loadedCount == 2 && activity.lastCount == 0))
                {
					// On the first move of a new drag, this drops a show that an earlier finger-up
					// had queued.
					activity.isRefreshing = false;
				}
			} else {
				if (activity.loadedCount == 0 && activity.lastCount == 0)
				{
					activity.loadedCount = 1;
					activity.topicImage.startAnimation(activity.disappearAnimation);
				}
			}

			break;

		case MotionEvent.ACTION_UP: //抬起

			if (activity.isFirstLoad == false)
            {
				activity.isFirstLoad = true;
				activity.isLoadingMore = false;

				if (activity.loadedCount == 2 && activity.lastCount == 0) //已隐藏, 可以显示
                {
					activity.lastCount = 1;
					activity.topicImage.startAnimation(activity.appearAnimation);

				} else if (activity.loadedCount == 1 && activity.lastCount == 0) {//隐藏动画结束后再显示
					activity.isRefreshing = true;
				}
			}
			break;

		default:
			break;
		}
		// Always false, so the touch is not consumed and the view still handles it itself.
		return flag;
	}

}
