package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.movie.information.view.CircleImageView;

/**
 * Row views of one of the user's topics, cached in the row's tag, so reuse skips findViewById.
 */
class CommunityMineTopicViewHolder {

    final CommunityMineTopicAdapter adapter;
    TextView backgroundView; CircleImageView imageView; TextView titleView; TextView nameView; TextView timeView; TextView countView;
    ImageView topView; ImageView imageTagView; ImageView pickView;

    CommunityMineTopicViewHolder(CommunityMineTopicAdapter adapter) {
        this.adapter = adapter;
    }
}
