/*
 * Caches the views of one message row (icon, unread layout and count, name, message text and time)
 * for MessageTemporaryAdapter to fill.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MessageTemporaryViewHolder {
		
			public ImageView icon;
			public LinearLayout unreadLayout;
			public TextView nameView;
			public TextView unreadView;
			public TextView messageView;
			public TextView timeView;
			
			final MessageTemporaryAdapter adapter;

	   MessageTemporaryViewHolder(MessageTemporaryAdapter adapter) {
	      this.adapter = adapter;
	   }
		}
