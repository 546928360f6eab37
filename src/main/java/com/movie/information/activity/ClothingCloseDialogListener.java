/*
 * Closes the activity's custom dialog, finishes the clothing activity, then hides the soft
 * keyboard through Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.movie.information.common.Utils;

class ClothingCloseDialogListener implements OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingCloseDialogListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();
		activity.finish();
		Utils.hideInput(activity.mContext);		
	}
}
