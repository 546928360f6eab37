/*
 * Runs the same close sequence for the equipment form: closes the custom dialog, finishes
 * PublishNREquipmentActivity, then hides the soft keyboard through its context.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.movie.information.common.Utils;

class EquipmentCloseDialogListener implements OnClickListener {

	final PublishNREquipmentActivity activity;

	EquipmentCloseDialogListener(final PublishNREquipmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();
		activity.finish();
		Utils.hideInput(activity.mContext);
	}

}
