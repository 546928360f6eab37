/*
 * OK button of the delete-message confirmation: closes the dialog, deletes the activity's selected
 * message, reloads messageList from the database and redraws the list.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.movie.information.common.DataBaseUtils;

class MessageTemporaryConfirmDeleteListener implements OnClickListener {
	
	   final MessageTemporaryDeleteClickListener parent;

	   MessageTemporaryConfirmDeleteListener(MessageTemporaryDeleteClickListener parent) {
	      this.parent = parent;
	   }
	   
		@Override
		public void onClick(View v) {
			parent.activity.cancelDialogFactory.closeDialog();
			// Any exception is printed and swallowed; if the reload throws, the list has already
			// been cleared and stays empty until the next reload.
			try {
				parent.activity.selectedMessage.delete();
				parent.activity.messageList.clear();
				parent.activity.messageList.addAll(DataBaseUtils.getMessageTemporaryListBeanListDB(parent.activity.context));
				parent.activity.adapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
	}
