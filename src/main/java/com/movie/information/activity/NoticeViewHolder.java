package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the text and icon views of one AlbumAdapter row.
 */
class NoticeViewHolder {
    
	public TextView primaryText;
	public TextView secondaryText;
	public ImageView icon;
	final AlbumAdapter adapter;
	
	NoticeViewHolder(AlbumAdapter adapter){
		super();
		this.adapter = adapter;
	}
}
