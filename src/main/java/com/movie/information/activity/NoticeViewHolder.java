package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the text and icon views of one NoticeAdapter row.
 */
class NoticeViewHolder {
    
	public TextView primaryText;
	public TextView secondaryText;
	public ImageView icon;
	final NoticeAdapter adapter;
	
	NoticeViewHolder(NoticeAdapter adapter){
		super();
		this.adapter = adapter;
	}
}
