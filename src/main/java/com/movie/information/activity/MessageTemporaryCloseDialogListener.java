/*
 * Click handler that only closes the dialog held by MessageTemporaryActivity's upDialogFactory,
 * taking no other action on the message list.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MessageTemporaryCloseDialogListener implements OnClickListener {
	
	   final MessageTemporaryActivity activity;

	   MessageTemporaryCloseDialogListener(MessageTemporaryActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onClick(View v) {
			// 关闭对话框选择框
			activity.upDialogFactory.closeDialog();
		}
		
	}
