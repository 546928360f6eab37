/*
 * Head-bar left-button handler that finishes MyAlbumActivity; unlike the back handlers of the
 * other screens here, it does not hide the soft keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class MyAlbumLeftButtonListener implements LeftButtonClickListener{
	
	   final MyAlbumActivity activity;

	   MyAlbumLeftButtonListener(MyAlbumActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onLeftButtonClicked(Button button) {
			activity.finish();
		}
		
	}
