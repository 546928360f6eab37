/*
 * Handles the HeadBar's right button for BasicAddActivity by calling its saveContent, then passing
 * the activity's context to Utils.hideInput; saving starts before that call.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class BasicAddRightButtonListener implements RightButtonClickListener {
  final BasicAddActivity activity;

  BasicAddRightButtonListener(BasicAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRightButtonClicked(Button rightButton) {
    this.activity.saveContent();
    Utils.hideInput(this.activity.context);
  }
}
