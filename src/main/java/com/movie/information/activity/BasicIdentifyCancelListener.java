/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored activity and
 * the which argument are unused.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框的处理器
 * 
 */
class BasicIdentifyCancelListener implements DialogInterface.OnClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyCancelListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
