/*
 * Click handler that only closes the hotel form's custom dialog, leaving the activity open.
 */
package com.movie.information.activity;

import android.view.View;

 class PublishNRHotelCloseDialogListener implements View.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelCloseDialogListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 @Override
	public void onClick(View v) {
		 activity.mDialog.closeDialog();
	}
}
