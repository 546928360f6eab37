/*
 * Keeps topicImage visible while the show animation runs. When it ends, it resets loadedCount and
 * lastCount to 0, the resting state in which the next drag may hide the image again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class FooterShowAnimationListener implements Animation.AnimationListener
{
    final ResourceInvestmentListActivity activity;
    FooterShowAnimationListener(ResourceInvestmentListActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        activity.topicImage.setVisibility(View.VISIBLE);
        activity.lastCount = 0;
        activity.loadedCount = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        activity.topicImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        activity.topicImage.setVisibility(View.VISIBLE);
    }
}
