/*
 * Caches the views of one message row so MessageListAdapter can bind recycled rows without
 * repeated findViewById lookups; the adapter sets every view field after it inflates the row.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MessageViewHolder {
    
	public LinearLayout itemLayout;
	public LinearLayout numLayout;
	public ImageView avatar;
	public ImageView lineTop;
	public ImageView lineBottom;
	public TextView nameText;
	public TextView timeText;
	public TextView numText;
	public TextView marginTopText;
	public TextView messageText;
	final MessageListAdapter adapter;

	MessageViewHolder(MessageListAdapter adapter) {
		this.adapter = adapter;
	}
}
