package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.information.view.CircleImageView;

/**
 * Row views of one of the user's comments, cached in the row's tag, so reuse skips findViewById.
 */
class CommentViewHolder {

    final CommentMineAdapter adapter;
    CircleImageView headUrl; ImageView louzhu; TextView name; TextView numTv; TextView content; TextView time;
    LinearLayout topicLay; TextView topicName; TextView topicContent;
    LinearLayout imgLayout1; LinearLayout imgLayout2; LinearLayout imgLayout3;
    ImageView img1; ImageView img2; ImageView img3; ImageView img4; ImageView img5; ImageView img6; ImageView img7; ImageView img8; ImageView img9;

    CommentViewHolder(CommentMineAdapter adapter) {
        this.adapter = adapter;
    }
}
