/*
 * Opens the tapped ad's web page in WebViewActivity, passing the ad's web URL as "url" and its
 * topic id as "title".
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

/**
 * 广告内容的点击事件
 * 
 * 
 */
class TabHost2AdClickListener implements View.OnClickListener
{
    final TabHost2AdPagerAdapter owner;
    
    /**
     * Index of the ad page this listener belongs to, fixed when the adapter creates it.
     */
    private final int position;

    TabHost2AdClickListener(TabHost2AdPagerAdapter parent, int pos)
    {
        owner = parent;
        position = pos;
    }

    @Override
    public void onClick(View arg0){

        // Taps are ignored while the activity's isLoading flag is set.
        if (!owner.activity.isLoading) {
            owner.activity.currentAd = owner.activity.adBeans.get(position);
            Intent intent = new Intent();
            intent.putExtra("url", owner.activity.currentAd.getWebUrl());
            intent.putExtra("title", owner.activity.currentAd.getTopicId());
            intent.setClass(owner.activity.context, WebViewActivity.class);
            owner.activity.startActivity(intent);
        }
    }
}
