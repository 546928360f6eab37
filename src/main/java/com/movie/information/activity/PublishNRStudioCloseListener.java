/*
 * Click listener that closes PublishNRStudioActivity's dialog, finishes the activity, and then
 * asks Utils to hide the soft keyboard.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishNRStudioCloseListener implements View.OnClickListener {

	final PublishNRStudioActivity activity;

	PublishNRStudioCloseListener(PublishNRStudioActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.mDialog.closeDialog();
		activity.finish();
		Utils.hideInput(activity.mContext);
	}

}
