/*
 * Opens ViewPagerActivity on a single image when a row's image in the direction "1" group is
 * clicked.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    private final int position;

    ImageClickListener(ChatAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null content leaves no url to open, so only a toast is shown.
        if(this.adapter.messages.get(this.position).getContent() == null) {
            Utils.showToast(this.adapter.context, "图片加载失败");
            return;
        }

        // The intent and url list live on the activity, are created on first use and then reused.
        // The list is cleared so that each click passes exactly one url.
        if(this.adapter.activity.viewPagerIntent == null) {
            this.adapter.activity.viewPagerIntent = new Intent();
            this.adapter.activity.viewPagerIntent.setClass(this.adapter.context, ViewPagerActivity.class);
        }

        if(this.adapter.activity.imageUrls == null) {
            this.adapter.activity.imageUrls = new ArrayList<>();
        }

        this.adapter.activity.imageUrls.clear();
        // Every "thumb_" is removed from the url, so a/thumb_b.jpg becomes a/b.jpg. Position 0
        // then selects that one url in the pager.
        this.adapter.activity.imageUrls.add(this.adapter.messages.get(this.position).getContent().replace("thumb_", ""));
        this.adapter.activity.viewPagerIntent.putStringArrayListExtra("image_urls", this.adapter.activity.imageUrls);
        this.adapter.activity.viewPagerIntent.putExtra("Name", "好友聊天");
        this.adapter.activity.viewPagerIntent.putExtra("position", 0);
        this.adapter.activity.startActivity(this.adapter.activity.viewPagerIntent);
    }
}
