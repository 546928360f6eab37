/*
 * Checks the studio form when the head bar's right button is tapped, then edits or publishes. The
 * keyboard is hidden first. The checks run in a fixed order and stop at the first failure with a
 * fixed toast: category_id, sc_id, name, brief, contact_name, contact_phone, the phone format,
 * then address. Only when every check passes does tag decide between Edit and publish.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class PublishSubmitListener implements RightButtonClickListener {
    final PublishNRStudioActivity activity;

    PublishSubmitListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onRightButtonClicked(Button b) {
        Utils.hideInput(this.activity.mContext);
        if (Utils.isEmpty(this.activity.category_id)) {
            Utils.showToast(this.activity.mContext, "\u8bf7\u9009\u62e9\u5b50\u5206\u7c7b");
        } else if (Utils.isEmpty(this.activity.sc_id)) {
            Utils.showToast(this.activity.mContext, "\u8bf7\u9009\u62e9\u9762\u79ef");
        } else if (Utils.isEmpty(this.activity.name)) {
            Utils.showToast(this.activity.mContext, "\u540d\u79f0\u4e0d\u53ef\u4ee5\u4e3a\u7a7a\u6216\u8005\u65e0\u6548\u5b57\u7b26");
        } else if (Utils.isEmpty(this.activity.brief)) {
            Utils.showToast(this.activity.mContext, "\u8be6\u60c5\u4e0d\u53ef\u4ee5\u4e3a\u7a7a\u6216\u8005\u65e0\u6548\u5b57\u7b26");
        } else if (Utils.isEmpty(this.activity.contact_name)) {
            Utils.showToast(this.activity.mContext, "\u8054\u7cfb\u4eba\u4e0d\u53ef\u4ee5\u4e3a\u7a7a\u6216\u8005\u65e0\u6548\u5b57\u7b26");
        } else if (Utils.isEmpty(this.activity.contact_phone)) {
            Utils.showToast(this.activity.mContext, "\u8054\u7cfb\u4eba\u7535\u8bdd\u4e0d\u53ef\u4ee5\u4e3a\u7a7a\u6216\u8005\u65e0\u6548\u5b57\u7b26");
        } else if (!Utils.isPhoneNum(this.activity.contact_phone)) {
            Utils.showToast(this.activity.mContext, "\u8bf7\u586b\u5199\u6b63\u786e\u7684\u624b\u673a\u53f7\u683c\u5f0f");
        } else if (Utils.isEmpty(this.activity.address)) {
            Utils.showToast(this.activity.mContext, "\u5730\u5740\u4e0d\u53ef\u4ee5\u4e3a\u7a7a\u6216\u8005\u65e0\u6548\u5b57\u7b26");
        } else if (this.activity.tag.equals("published")) {
            this.activity.Edit();
        } else {
            this.activity.publish();
        }
    }
}
