/*
 * On a click, closes the dialogFactory dialog, finishes PublishNRFavourableActivity and hides the
 * soft keyboard through its context, in that order.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.movie.information.common.Utils;

class FavourableCloseClickListener implements OnClickListener {
	final PublishNRFavourableActivity activity;

	FavourableCloseClickListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onClick(View view) {
		activity.dialogFactory.closeDialog();
        activity.finish();
        Utils.hideInput(activity.context);
	}
}
