/*
 * Delete option of the album action dialog: closes that dialog and opens a second confirmation on
 * subDialogFactory whose OK and cancel views get listeners carrying this album's id.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class DeleteAlbumClickListener implements OnClickListener{
	   private final String albumId;

	final MyAlbumActivity activity;

   DeleteAlbumClickListener(MyAlbumActivity activity,String albumId) {
      this.activity = activity;
      this.albumId=albumId;
   }

		@Override
		public void onClick(View v) {
			// 关闭对话框
			activity.mDialogFactory.closeDialog();
			// 删除
			
			activity.subDialogFactory.createMakeSureDialog("删除相册", "是否删除相册？",
						"确定", "取消");
			// Both confirmation listeners reach the activity through this object's activity field.
			activity.subDialogFactory.okTextView
						.setOnClickListener(new ConfirmDeleteAlbumListener(this,albumId));

			activity.subDialogFactory.noTextView
						.setOnClickListener(new CancelDeleteAlbumListener(this));
			
		
		}
		
	}
