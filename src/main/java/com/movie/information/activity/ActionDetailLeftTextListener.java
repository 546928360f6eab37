/*
 * Handles a tap on the HeadBar's left text for ActionDetailActivity: it asks the activity to
 * finish, then passes the activity's context to Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ActionDetailLeftTextListener implements LeftTextViewClickListener {
  final ActionDetailActivity activity;

  ActionDetailLeftTextListener(ActionDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftTextViewClicked(TextView tx) {
    this.activity.finish();
    Utils.hideInput(this.activity.context);
  }
}
