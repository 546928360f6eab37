/*
 * Handles a date picked in a DatePickerDialog for AddWorkActivity by keeping only the year: it
 * shows the year with a 年 suffix in timeText and stores the bare year in workTime.
 */
package com.movie.information.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AddWorkDateListener implements DatePickerDialog.OnDateSetListener {
    final AddWorkActivity activity;

    AddWorkDateListener(AddWorkActivity addWorkActivity) {
        this.activity = addWorkActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Month and day are ignored, so only the year reaches both the text and the field.
        this.activity.timeText.setText(new StringBuilder(String.valueOf(year)).append("年").toString());
        this.activity.workTime = String.valueOf(year);
    }
}
