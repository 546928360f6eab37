/*
 * Click handler that only calls finish() on BasicInformationAcitivity, so any edits not yet
 * submitted are left behind.
 */
package com.movie.information.activity;

import android.view.View;

class BasicInformationCloseListener implements View.OnClickListener {
  final BasicInformationAcitivity activity;

  BasicInformationCloseListener(BasicInformationAcitivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }
}
