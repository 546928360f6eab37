/*
 * Starts ImageGridActivity for a result with request code 35003, passing the current pick state,
 * then dismisses the popup and clears its animation.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

/**
 * 上传图片的处理器
 * 
 */
class BasicIdentifyPickImageListener implements View.OnClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyPickImageListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The intent is made once and reused; its extras are overwritten on each click, so they carry
    // the current count and map, and the limit is the string "2".
    if (activity.pendingIntent == null) {
      activity.pendingIntent = new Intent(activity, ImageGridActivity.class);
    }
    activity.pendingIntent.putExtra("mcount", activity.selectedImageCount);
    activity.pendingIntent.putExtra("ImageItem", activity.imageMap);
    activity.pendingIntent.putExtra("MaxSize", "2");
    activity.startActivityForResult(activity.pendingIntent, 35003);
    activity.popupWindow.dismiss();
    activity.popupLayout.clearAnimation();
  }
}
