/*
 * Caches the child views of one inflated chat row, so getView looks each one up only when the row
 * is first inflated and reads the holder back from the view's tag on reuse. Unprefixed fields
 * belong to the right-side block and left-prefixed ones to the left-side block; both sets exist in
 * every row and getView toggles their visibility.
 */
package com.movie.information.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChatViewHolder {
	
	final ChatMessageAdapter adapter;

	ChatViewHolder(ChatMessageAdapter adapter_) {
		adapter = adapter_;
	}

	TextView contentText;
	ImageView avatar;
	TextView timeText;

	ImageView leftAvatar;
	TextView leftContentText;

	RelativeLayout messageLayout;
	RelativeLayout leftMessageLayout;
	FrameLayout sendStateLayout;
	LinearLayout loadingLayout;
	TextView sendFailText;

	ImageView leftImageContent;
	ImageView imageContent;
	
	RelativeLayout contentLayout;
	ImageView cardImage;
	TextView cardName;
	
	RelativeLayout leftContentLayout;
	ImageView leftCardImage;
	TextView leftCardName;
	
	RelativeLayout privateMessageLayout;
	RelativeLayout privateMessageBackground;
	
	RelativeLayout recordLayout;
	TextView recordText;
	ImageView recordImage;
	RelativeLayout leftRecordLayout;
	TextView leftRecordText;
	ImageView leftRecordImage;
}
