/*
 * Submit button handler that passes every click straight to the activity's checkAndSubmit and does
 * nothing else itself.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 完善基本资料提交按钮的处理器
 * 
 */
class BasicInformationSubmitListener implements View.OnClickListener {
  final BasicInformationAcitivity activity;

  BasicInformationSubmitListener(BasicInformationAcitivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.checkAndSubmit();
  }
}
