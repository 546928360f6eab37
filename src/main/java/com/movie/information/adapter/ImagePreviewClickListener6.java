/*
 * Launches ViewPagerActivity through CommentMineAdapter's reusable Intent, which is created only
 * while it is still null. Each click replaces the "image_urls" list, clears "Name" to "" and
 * stores the constant 6 under "position", so a reused Intent keeps no earlier values under these
 * keys.
 */
package com.movie.information.adapter;

import android.content.Intent;
import android.view.View;

import com.movie.information.activity.ViewPagerActivity;

import java.util.ArrayList;

class ImagePreviewClickListener6 implements View.OnClickListener {
    final CommentMineAdapter owner;
    private final ArrayList imageUrls;

    ImagePreviewClickListener6(CommentMineAdapter owner, ArrayList imageUrls) {
        this.owner = owner;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View v) {
        if (owner.intent == null) {
            owner.intent = new Intent();
            owner.intent.setClass(owner.context, ViewPagerActivity.class);
        }
        owner.intent.putStringArrayListExtra("image_urls",
                imageUrls);
        owner.intent.putExtra("Name",
                "");
        owner.intent.putExtra("position", 6);
        owner.context.startActivity(owner.intent);

    }
}
