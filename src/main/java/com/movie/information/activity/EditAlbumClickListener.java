/*
 * Edit option of the album action dialog: closes the dialog and opens BasicAddActivity with the
 * edit-album title plus the content and album id given at construction.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class EditAlbumClickListener implements OnClickListener{
	   private final String albumId;
	private final String content;

	final MyAlbumActivity activity;

	   EditAlbumClickListener(MyAlbumActivity activity,String content,String albumId) {
	      this.activity = activity;
	      this.content=content;
	      this.albumId=albumId;
	   }

		@Override
		public void onClick(View v) {
			// 关闭对话框
			activity.mDialogFactory.closeDialog();
			// 修改方法
			activity.intent.setClass(activity.mContext, BasicAddActivity.class);
			activity.intent.putExtra("title", "修改相册");
			activity.intent.putExtra("content", content);
			activity.intent.putExtra("id", albumId);
			activity.startActivity(activity.intent);
		}
		
	}
