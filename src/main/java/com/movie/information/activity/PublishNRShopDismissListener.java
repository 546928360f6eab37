/*
 * Dialog button handler for PublishNRShopActivity that only dismisses the dialog and changes
 * nothing else.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishNRShopDismissListener implements DialogInterface.OnClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopDismissListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
