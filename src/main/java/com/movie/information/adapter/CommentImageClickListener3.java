/*
 * Opens ViewPagerActivity at position 3 with the row's full-size image list. getView attaches this
 * listener to img4, the first thumbnail of the second row.
 */
package com.movie.information.adapter;

import android.content.Intent;
import android.view.View;

import com.movie.information.activity.ViewPagerActivity;

import java.util.ArrayList;

class CommentImageClickListener3 implements View.OnClickListener {
    final CommentMineAdapter adapter;
    private final ArrayList largeImage;

    CommentImageClickListener3(CommentMineAdapter adapter, ArrayList largeImage) {
        this.adapter = adapter;
        this.largeImage = largeImage;
    }

    @Override
    public void onClick(View view) {
        // The shared adapter Intent is created only when still null. The following extras
        // overwrite those from earlier clicks on any thumbnail.
        if (adapter.intent == null) {
            adapter.intent = new Intent();
            adapter.intent.setClass(adapter.context, ViewPagerActivity.class);
        }
        adapter.intent.putStringArrayListExtra("image_urls", largeImage);
        adapter.intent.putExtra("Name", "");
        adapter.intent.putExtra("position", 3);
        adapter.context.startActivity(adapter.intent);
    }
}
