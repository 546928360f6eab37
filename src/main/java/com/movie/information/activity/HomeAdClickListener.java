/*
 * Opens the home ad at a fixed list position in WebViewActivity, passing its web url and title,
 * and records that ad as the activity's current ad.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.bean.HomeAdBean;

class HomeAdClickListener
    implements android.view.View.OnClickListener
{

    final HomeAdHolder holder;
    private final int position;

    HomeAdClickListener(HomeAdHolder homeadholder, int i)
    {
        holder = homeadholder;
        // position is fixed here but used to index homeAds only at click time, so the list must
        // still hold that index then.
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        if(!holder.activity.resumed)
        {
            holder.activity.currentAd = holder.activity.homeAds.get(position);
            Intent intent = new Intent();
            intent.putExtra("url", holder.activity.currentAd.getWeburl());
            intent.putExtra("title", holder.activity.currentAd.getTitle());
            intent.setClass(holder.activity.context, WebViewActivity.class);
            holder.activity.startActivity(intent);
        }
    }
}
