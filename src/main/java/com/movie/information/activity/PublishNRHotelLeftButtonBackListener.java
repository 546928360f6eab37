/*
 * Header bar left-button handler for the hotel form that defers the back action to the activity's
 * backDialog method.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

 class PublishNRHotelLeftButtonBackListener implements LeftButtonClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelLeftButtonBackListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.backDialog();
	}
}
