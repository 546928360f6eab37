/*
 * Header bar left-text handler for the hotel form; like the left button, it defers the back action
 * to the activity's backDialog method.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

 class PublishNRHotelLeftTextViewBackListener implements LeftTextViewClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelLeftTextViewBackListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 @Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.backDialog();
	}
}
