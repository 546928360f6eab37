/*
 * Delete option of the message action dialog: closes that dialog, then opens a confirmation on
 * cancelDialogFactory whose OK and cancel views get listeners tied back to this object.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MessageTemporaryDeleteClickListener implements OnClickListener {
	
	   final MessageTemporaryActivity activity;

	   MessageTemporaryDeleteClickListener(MessageTemporaryActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onClick(View v) {
			activity.upDialogFactory.closeDialog();
			
				//删除
				activity.cancelDialogFactory.createMakeSureDialog("删除留言", "是否删除留言？",
						"确定", "取消");
				// Both listeners reach the activity through this object's activity field.
				activity.cancelDialogFactory.okTextView
						.setOnClickListener(new MessageTemporaryConfirmDeleteListener(this));

				activity.cancelDialogFactory.noTextView
						.setOnClickListener(new MessageTemporaryCancelDeleteListener(this));
			
		}
		
	}
