/*
 * Click handler that only closes the album action dialog held by MyAlbumActivity's mDialogFactory,
 * with no change to the albums.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MyAlbumCloseDialogListener implements OnClickListener{
	
	   final MyAlbumActivity activity;

	   MyAlbumCloseDialogListener(MyAlbumActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onClick(View v) {
			// 关闭对话框
			activity.mDialogFactory.closeDialog();
		}
		
	}
