/*
 * Same as the left button: a tap on the HeadBar's left text finishes BasicAddActivity without
 * saving, then passes its context to Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class BasicAddLeftTextListener implements LeftTextViewClickListener {
  final BasicAddActivity activity;

  BasicAddLeftTextListener(BasicAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftTextViewClicked(TextView tx) {
    this.activity.finish();
    Utils.hideInput(this.activity.context);
  }
}
