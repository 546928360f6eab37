/*
 * Cancel handler for the hotel form's photo popup that dismisses the popup and clears the
 * animation on its layout.
 */
package com.movie.information.activity;

import android.view.View;

 class PublishNRHotelPopupCancelListener implements View.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelPopupCancelListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }

	 @Override
	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}
}
