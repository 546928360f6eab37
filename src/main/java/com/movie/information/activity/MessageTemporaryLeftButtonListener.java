/*
 * Head-bar left-button handler for MessageTemporaryActivity: finishes the activity, then hides the
 * soft keyboard through Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class MessageTemporaryLeftButtonListener implements LeftButtonClickListener {
	
	   final MessageTemporaryActivity activity;

	   MessageTemporaryLeftButtonListener(MessageTemporaryActivity activity) {
	      this.activity = activity;
	   }
	   
		@Override
		public void onLeftButtonClicked(Button button) {
			activity.finish();
			Utils.hideInput(activity.context);
		}
		
	}
