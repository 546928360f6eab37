/*
 * Back action on the HeadBar's left text for BasicIdentifyActivity: it finishes the activity, then
 * calls Utils.hideInput with its context, which stays usable because finish() only requests the
 * close.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * 申请认证的返回按钮
 * 
 */
class BasicIdentifyLeftTextListener implements LeftTextViewClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyLeftTextListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftTextViewClicked(TextView tx) {
    this.activity.finish();
    Utils.hideInput(this.activity.context);
  }
}
