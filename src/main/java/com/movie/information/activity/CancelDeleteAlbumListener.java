/*
 * Cancel button of the delete-album confirmation: closes the subDialogFactory dialog without
 * deleting, reaching the activity through the DeleteAlbumClickListener that created it.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CancelDeleteAlbumListener implements OnClickListener{
	 final DeleteAlbumClickListener parent;
	 
	 CancelDeleteAlbumListener(DeleteAlbumClickListener parent) {
	      this.parent = parent;
	   }

		@Override
		public void onClick(View v) {
			// 关闭对话框
			parent.activity.subDialogFactory.closeDialog();
		}
		
	}
