/*
 * Handles the HeadBar's left button in BasicIdentifyActivity by finishing it and then calling
 * Utils.hideInput; finish() only requests the close, so the activity's context still works for
 * that call.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * HeadBar 控件选项的单击事件处理器
 * 
 */
class BasicIdentifyLeftButtonListener implements LeftButtonClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyLeftButtonListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftButtonClicked(Button leftButton) {
    activity.finish();
    Utils.hideInput(this.activity.context);
  }
}
