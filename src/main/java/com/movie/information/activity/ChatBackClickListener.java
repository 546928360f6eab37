/*
 * Handles the back control of the temporary chat by finishing the activity and then hiding the
 * soft keyboard through its context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class ChatBackClickListener implements View.OnClickListener {

	final ChatTemporaryActivity activity;

	ChatBackClickListener(ChatTemporaryActivity activity_) {
		activity = activity_;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}
