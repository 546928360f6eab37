/*
 * On a back click it finishes the chat activity first and then hides the soft keyboard through the
 * activity's context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class BackClickListener implements View.OnClickListener {
	final ChatActivity activity;

	BackClickListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
		Utils.hideInput(this.activity.context);
	}
}
