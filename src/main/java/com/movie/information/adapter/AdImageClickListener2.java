/*
 * Opens ViewPagerActivity when clicked, handing it the whole imageUrls list, an empty Name and
 * start position 2. It does this through the Intent held by the owning
 * CommunityTopicDetailAdapter.
 */
package com.movie.information.adapter;

import android.content.Intent;
import android.view.View;

import com.movie.information.activity.ViewPagerActivity;

import java.util.ArrayList;

class AdImageClickListener2 implements View.OnClickListener {
    final CommunityTopicDetailAdapter owner;
    private final ArrayList imageUrls;

    AdImageClickListener2(CommunityTopicDetailAdapter owner, ArrayList imageUrls) {
        this.owner = owner;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View view) {
        // The Intent is created lazily and kept on the adapter. The extras below use the same keys
        // every time, so each click replaces the previous click's values.
        if (owner.intent == null) {
            owner.intent = new Intent();
            owner.intent.setClass(owner.context, ViewPagerActivity.class);
        }
        owner.intent.putStringArrayListExtra("image_urls", imageUrls);
        owner.intent.putExtra("Name", "");
        owner.intent.putExtra("position", 2);
        owner.context.startActivity(owner.intent);
    }
}
