/*
 * Writes the date chosen in a DatePickerDialog into birthdayTx and copies the same text into the
 * activity's birthday field.
 */
package com.movie.information.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BasicInformationDateListener implements DatePickerDialog.OnDateSetListener {
  final BasicInformationAcitivity activity;

  BasicInformationDateListener(BasicInformationAcitivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // DatePicker months start at 0, hence the +1; the parts are not zero-padded, so month 0 and
    // day 5 give "-1-5" after the year.
    this.activity.birthdayTx.setText(new StringBuilder().append(year).append("-")
        .append(monthOfYear + 1).append("-").append(dayOfMonth).toString());
    this.activity.birthday = this.activity.birthdayTx.getText().toString();
  }
}
