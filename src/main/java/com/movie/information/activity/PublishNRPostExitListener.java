/*
 * Leaves the screen from the dialog by closing mDialog, finishing the activity and then hiding the
 * soft keyboard.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishNRPostExitListener implements View.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostExitListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();
		activity.finish();
		Utils.hideInput(activity.mContext);
	}

}
