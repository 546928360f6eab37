/*
 * Head-bar left-text handler for MessageTemporaryActivity that does what its left button does:
 * finish the activity, then hide the soft keyboard through Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class MessageTemporaryLeftTextListener implements LeftTextViewClickListener {
	
	   final MessageTemporaryActivity activity;

	   MessageTemporaryLeftTextListener(MessageTemporaryActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onLeftTextViewClicked(TextView textView) {
			activity.finish();
			Utils.hideInput(activity.context);
		}
		
	}
