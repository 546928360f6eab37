/*
 * Handles a click in the main tab activity's publish popup. It starts the exact friend search
 * screen, then dismisses the popup and clears the animation left on its layout.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class AddFriendClickListener implements android.view.View.OnClickListener {

	final MainTabActivity activity;

	AddFriendClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.context, AddFriendExactSearchActivity.class);
		activity.startActivity(intent);
		activity.publishPopup.dismiss();
		activity.popupLayout.clearAnimation();
	}
}
