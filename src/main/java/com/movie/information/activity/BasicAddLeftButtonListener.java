/*
 * Left HeadBar button for BasicAddActivity: finishes it without saving, then calls Utils.hideInput
 * with its context, which finish() leaves usable until the activity actually closes.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class BasicAddLeftButtonListener implements LeftButtonClickListener {
  final BasicAddActivity activity;

  BasicAddLeftButtonListener(BasicAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftButtonClicked(Button leftButton) {
    activity.finish();
    Utils.hideInput(this.activity.context);
  }
}
