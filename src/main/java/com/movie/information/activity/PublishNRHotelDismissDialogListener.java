/*
 * Dialog button handler for the hotel form that only dismisses the dialog; its activity reference
 * is unused.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

 class PublishNRHotelDismissDialogListener implements DialogInterface.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelDismissDialogListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 @Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
