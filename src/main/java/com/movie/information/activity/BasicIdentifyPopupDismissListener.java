package com.movie.information.activity;

import android.view.View;

/**
 * 弹出层关闭处理器
 * 
 */
class BasicIdentifyPopupDismissListener implements View.OnClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyPopupDismissListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Dismisses the popup and clears any animation left on its layout.
    activity.popupWindow.dismiss();
    activity.popupLayout.clearAnimation();
  }
}
