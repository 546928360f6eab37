/*
 * Click handler that closes the hotel form's custom dialog, finishes the activity, and then hides
 * the soft keyboard through the activity's context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

 class PublishNRHotelCloseDialogFinishListener implements View.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelCloseDialogFinishListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	
	 @Override
	public void onClick(View v) {
		 activity.mDialog.closeDialog();
		 activity.finish();
	     Utils.hideInput(activity.mContext);
	     
		
	}
}
