/*
 * Head-bar right-button handler on MyAlbumActivity that starts adding a new album by calling the
 * activity's AddAlbum.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class MyAlbumRightButtonListener implements RightButtonClickListener{
	
	   final MyAlbumActivity activity;

	   MyAlbumRightButtonListener(MyAlbumActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onRightButtonClicked(Button button) {
			//添加相册
			  activity.AddAlbum();
		}
		
	}
