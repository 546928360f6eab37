/*
 * Photo popup handler for the hotel form that starts the activity's camera capture, then dismisses
 * the popup and clears its animation.
 */
package com.movie.information.activity;

import android.view.View;

 class PublishNRHotelTakePhotoClickListener implements View.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelTakePhotoClickListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }

	 @Override
	public void onClick(View v) {
		// 拍照调用摄像机
		 activity.photo();
		 activity.pop.dismiss();
		 activity.ll_popup.clearAnimation();
	}
}
