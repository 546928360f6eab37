/*
 * Writes the date picked in a date picker into the favourable form's date field as zero-padded
 * year-month-day text.
 */
package com.movie.information.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

 class PublishNRFavourableDateSetListener implements DatePickerDialog.OnDateSetListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableDateSetListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		String month = "";
		String day = "";
		// The picker's month is zero-based, so 1 is added before padding; monthOfYear 2 with
		// dayOfMonth 5 gives the suffix -03-05.
		if (monthOfYear + 1 < 10) {
			month = "0" + (monthOfYear + 1);
		} else {
			month = (monthOfYear + 1) + "";
		}
		if (dayOfMonth < 10) {
			day = "0" + dayOfMonth;
		} else {
			day = dayOfMonth + "";
		}
		activity.dateText.setText(year + "-" + month + "-" + day);
	}

}
