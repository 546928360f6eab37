/*
 * Hides the hotel screen's popup on click by dismissing it and clearing any animation left on its
 * layout.
 */
package com.movie.information.activity;

import android.view.View;

class HotelPopupHideListener implements View.OnClickListener {

	final PublishNRHotelActivity activity;
	
	HotelPopupHideListener(PublishNRHotelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}
	

}
