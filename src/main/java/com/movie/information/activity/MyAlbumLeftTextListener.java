/*
 * Head-bar left-text handler that finishes MyAlbumActivity, matching its left button; it does no
 * keyboard hiding.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class MyAlbumLeftTextListener implements LeftTextViewClickListener{
	
	   final MyAlbumActivity activity;

	   MyAlbumLeftTextListener(MyAlbumActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onLeftTextViewClicked(TextView textView) {
			activity.finish();
		}
		
	}
