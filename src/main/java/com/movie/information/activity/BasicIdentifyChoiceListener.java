/*
 * Confirms removal of a long-pressed ID photo: the dialog is dismissed, then slot 1 or 2 is
 * hidden, cleared and uncounted; any other index only closes the dialog.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * 删除图片按钮的处理器
 * 
 */
class BasicIdentifyChoiceListener implements DialogInterface.OnClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyChoiceListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    switch (activity.longPressedIndex) {
      case 1:
        activity.image1View.setVisibility(View.GONE);
        // The slot is set to an empty string instead of being removed, so keys "1" and "2" stay
        // and BasicIdentifyFileCallback can refill it.
        activity.imageMap.put("1", "");
        activity.selectedImageCount--;
        break;
      case 2:
        activity.image2View.setVisibility(View.GONE);
        activity.imageMap.put("2", "");
        activity.selectedImageCount--;
        break;
      default:
        break;
    }
  }
}
