/*
 * Runs when the hide animation on topicImage ends. It marks the image gone and sets loadedCount to
 * 2, the hidden state. If a finger-up arrived while it was still hiding (isRefreshing), it starts
 * the show animation straight away.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class FooterHideAnimationListener implements Animation.AnimationListener
{
    final ResourceInvestmentListActivity activity;

    FooterHideAnimationListener(ResourceInvestmentListActivity activity1)
    {
        activity = activity1;
    }
    @Override
    public void onAnimationEnd(Animation animation)
    {
        activity.topicImage.setVisibility(View.GONE);
        activity.loadedCount = 2;
        // isRefreshing is set by an ACTION_UP that lands during the hide. lastCount 1 marks the
        // show as started, so later touches in the 2/0 state won't start it again.
        if (activity.isRefreshing)
        {
            activity.isRefreshing = false;
            activity.lastCount = 1;
            activity.topicImage.startAnimation(activity.appearAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0)
    {
    }

    @Override
    public void onAnimationStart(Animation arg0)
    {
    }
}
