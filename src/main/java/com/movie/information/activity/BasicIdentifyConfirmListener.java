/*
 * Camera option of the image-source popup: asks the activity to open the camera, then dismisses
 * popupWindow and clears the animation on popupLayout.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 拍照按钮单击事件处理器
 * 
 */
class BasicIdentifyConfirmListener implements View.OnClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyConfirmListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.openCamera();
    this.activity.popupWindow.dismiss();
    this.activity.popupLayout.clearAnimation();
  }
}
