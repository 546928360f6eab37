/*
 * Opens the image grid picker from the investment photo popup, passing the current image count and
 * the slot map, then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class InvestmentPickImageClickListener implements View.OnClickListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentPickImageClickListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		 // The intent is built once and reused, so each open overwrites its extras; the result
		 // returns under request code 35003.
		 if(activity.imageGridIntent == null){
			 activity.imageGridIntent = new Intent(activity, ImageGridActivity.class);
		 }
		 activity.imageGridIntent.putExtra("mcount", activity.imageCount);
		 activity.imageGridIntent.putExtra("ImageItem", activity.imageMap);
		 activity.startActivityForResult(activity.imageGridIntent,35003);
		 activity.photoPopup.dismiss();
		 activity.popupContainer.clearAnimation();
	}

}
