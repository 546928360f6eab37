/*
 * Groups the button, title, subtitle, image and layout views of one search-result row, together
 * with the adapter that created it.
 */
package com.movie.information.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ItemViewHolder {

	final AddFriendSearchAdapter adapter;

	ItemViewHolder(AddFriendSearchAdapter addFriendSearchAdapter) {
		this.adapter = addFriendSearchAdapter;
	}

	public Button button;
	public TextView title;
	public TextView subtitle;
	public ImageView image;
	RelativeLayout layout;
}
