/*
 * Cancel option of the popup: dismisses popupWindow and clears popupLayout's animation, leaving
 * the selected images and counts unchanged.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 取消选择
 * 
 */
class BasicIdentifyDismissListener implements View.OnClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyDismissListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
    activity.popupLayout.clearAnimation();
  }
}
