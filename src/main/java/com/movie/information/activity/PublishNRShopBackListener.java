/*
 * Click listener that closes PublishNRShopActivity's dialog, finishes the activity, and then asks
 * Utils to hide the soft keyboard.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishNRShopBackListener implements View.OnClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopBackListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
		activity.finish();
		Utils.hideInput(activity.context);
	}

}
