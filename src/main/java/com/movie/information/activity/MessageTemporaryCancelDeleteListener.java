/*
 * Cancel button of the delete-message confirmation: closes the cancelDialogFactory dialog and
 * leaves the message, reaching the activity through the parent delete listener.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MessageTemporaryCancelDeleteListener implements OnClickListener {
	
	   final MessageTemporaryDeleteClickListener parent;

	   MessageTemporaryCancelDeleteListener(MessageTemporaryDeleteClickListener parent) {
	      this.parent = parent;
	   }
	   
		@Override
		public void onClick(View v) {
			parent.activity.cancelDialogFactory.closeDialog();
		}
		
	}
