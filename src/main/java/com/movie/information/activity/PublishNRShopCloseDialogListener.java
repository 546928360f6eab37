/*
 * Click listener that only closes PublishNRShopActivity's dialog through dialogFactory and keeps
 * the activity open.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRShopCloseDialogListener implements View.OnClickListener {
	final PublishNRShopActivity activity;

	PublishNRShopCloseDialogListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
	}

}
