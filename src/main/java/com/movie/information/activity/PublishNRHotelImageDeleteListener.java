/*
 * Confirm-button handler for removing one of six hotel pictures. After dismissing the dialog it
 * reads the activity's type as the slot number. It then hides that slot's image view, blanks the
 * slot's key in the image map and lowers the image count by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

 class PublishNRHotelImageDeleteListener implements DialogInterface.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelImageDeleteListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }

	 @Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 获取当前位置值
		switch (activity.type) {
		// Only types 1 to 6 match a slot; any other value changes nothing after the dismissal.
		case 1:
			activity.img1.setVisibility(View.GONE);
			activity.mimage.put("1", "");
			activity.mcount--;
			break;
		case 2:
			activity.img2.setVisibility(View.GONE);
			activity.mimage.put("2", "");
			activity.mcount--;
			break;
		case 3:
			activity.img3.setVisibility(View.GONE);
			activity.mimage.put("3", "");
			activity.mcount--;
			break;
		case 4:
			activity.img4.setVisibility(View.GONE);
			activity.mimage.put("4", "");
			activity.mcount--;
			break;
		case 5:
			activity.img5.setVisibility(View.GONE);
			activity.mimage.put("5", "");
			activity.mcount--;
			break;
		case 6:
			activity.img6.setVisibility(View.GONE);
			activity.mimage.put("6", "");
			activity.mcount--;
			break;

		}
	}
}
