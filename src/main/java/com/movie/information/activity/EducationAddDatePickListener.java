/*
 * Date-picker handler that keeps only the chosen year. It shows the year plus 届, stores the year
 * as selectedDate, and sets startTime to the first of January of that year.
 */
package com.movie.information.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EducationAddDatePickListener implements DatePickerDialog.OnDateSetListener {

    final EducationgAddAcitivty activity;

    EducationAddDatePickListener(EducationgAddAcitivty context) {
        this.activity =context;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        activity.timeTx.setText(year + "届");
        activity.selectedDate = String.valueOf(year);

        // Month and day are ignored: picking 2015-06-20 gives selectedDate "2015" and startTime
        // "2015-01-01".
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        sb.append("01-01");
        activity.startTime = sb.toString();
    }
}
