/*
 * Validates the verification form when the HeadBar's right button is pressed and submits it only
 * if every check passes.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

/**
 * HeadBar 控件选项的单击事件处理器
 * 
 */
class BasicIdentifyRightButtonListener implements RightButtonClickListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyRightButtonListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRightButtonClicked(Button rightButton) {
    activity.idCardNumber = activity.identifyNumEdit.getText().toString();
    activity.idCard.setIdCardNum(activity.idCardNumber);
    // isCorrect runs before any check and returns 0 when the number passes; any other value makes
    // the last branch show idCard.getErrMsg().
    activity.pictureCount = activity.idCard.isCorrect();
    // Checks run in order and only the first failure is shown: already verified ("2"), exactly two
    // photos, name, number, then the number's validity. With one photo and an empty name, only the
    // photo message appears.
    if (activity.getIntent() != null
        && activity.getIntent().getStringExtra("is_realname")
            .equals("2")) {
      Utils.showToast(activity.context, "您已经实名认证，无法再次提交");
    } else if (activity.selectedImageCount != 2) {
      Utils.showToast(activity.context, "必须上传身份证正反两张图片");
    } else if (Utils.isEmpty(activity.nameEdit.getText().toString())) {
      Utils.showToast(activity.context, "真实姓名不能为空");
    } else if (Utils.isEmpty(activity.idCardNumber)) {
      Utils.showToast(activity.context, "身份证号不可以为空");
    } else if (activity.pictureCount != 0) {
      Utils.showToast(activity.context, activity.idCard.getErrMsg());
    } else {
      activity.submitIdentify();
      Utils.hideInput(this.activity.context);
    }
  }
}
