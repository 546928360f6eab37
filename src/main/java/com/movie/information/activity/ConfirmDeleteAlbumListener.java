/*
 * OK button of the delete-album confirmation: closes the dialog, then asks MyAlbumActivity to
 * delete the album whose id was captured when the confirmation was built.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ConfirmDeleteAlbumListener implements OnClickListener{
	private final String albumId;
	 final DeleteAlbumClickListener parent;
	 
	 ConfirmDeleteAlbumListener(DeleteAlbumClickListener parent,String albumId) {
	      this.parent = parent;
	      this.albumId=albumId;
	   }

		@Override
		public void onClick(View v) {
			// 关闭对话框
			parent.activity.subDialogFactory.closeDialog();
			// 删除相册
			parent.activity.DeleteAlbum(albumId);
			parent.activity.adapter.notifyDataSetChanged();

		}
		
	}
