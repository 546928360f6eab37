/*
 * Opens ViewPagerActivity at the tapped photo, passing every large-image URL, the album title and
 * the position.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final MyPhotoListActivity activity;

    PhotoItemClickListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Built once and reused; each tap rewrites the three extras.
        if (activity.intent_photo == null) {
            activity.intent_photo = new Intent();
            activity.intent_photo.setClass(activity.mContext,
                    ViewPagerActivity.class);
        }
        activity.intent_photo.putStringArrayListExtra("image_urls",
                activity.bigImages);
        activity.intent_photo.putExtra("Name", activity.title);
        // The position indexes bigImages, which PhotoListCallback fills in the same order as the
        // grid's list.
        activity.intent_photo.putExtra("position", position);
        activity.startActivity(activity.intent_photo);
    }
}
