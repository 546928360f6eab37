/*
 * Button handler for a standard DialogInterface dialog that only dismisses the dialog it belongs
 * to; the activity reference is kept but not read.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class ClothingDialogDismissListener implements DialogInterface.OnClickListener{

	final PublishNRClothingActivity activity;

	ClothingDialogDismissListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
