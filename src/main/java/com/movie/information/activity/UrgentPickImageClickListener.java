/*
 * Opens the image grid picker from the add-image popup, reusing one pick intent across clicks and
 * then closing the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class UrgentPickImageClickListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentPickImageClickListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(activity.pickIntent == null){
			activity.pickIntent = new Intent(activity, ImageGridActivity.class);
		}
		// The count, the slot map and the limit of nine are put again on every click because the
		// reused intent would otherwise carry old values. The result returns under request code
		// 35003.
		activity.pickIntent.putExtra("mcount", activity.imageCount);
		activity.pickIntent.putExtra("ImageItem", activity.imageMap);
		activity.pickIntent.putExtra("MaxSize", "9");
		activity.startActivityForResult(activity.pickIntent, 35003);
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}
}
