/*
 * Caches a row's name, count and divider views so AlbumListAdapter looks them up only when it
 * inflates a new row.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class AlbumViewHolder {
		
			public TextView nameView;
			public TextView numberView;
			public ImageView divider;
			
			final AlbumListAdapter adapter;

   AlbumViewHolder(AlbumListAdapter adapter) {
      this.adapter = adapter;
   }
		}
