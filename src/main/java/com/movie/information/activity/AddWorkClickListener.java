/*
 * Validates the work form held by AddWorkActivity when its button is clicked, then acts on the
 * activity's type string. Type "4" saves through AddWorkTask, types "1" and "2" hand the fields
 * back to the calling screen, and type "3" passes the work to the activity's own submitWork. Any
 * other type, including null or empty, makes the click do nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.AddWorkTask;

class AddWorkClickListener implements View.OnClickListener {
    final AddWorkActivity activity;

    AddWorkClickListener(AddWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each branch checks typeId, then workName, then workTime, and shows a toast only for the
        // first empty one. The branch's action runs only when all three pass.
        if (activity.type != null && !activity.type.equals("") && activity.type
                .equals("4")) {
            if (Utils.isEmpty(activity.typeId)) {
                Utils.showToast(activity.context,
                        "类型不可以为空");
            } else if (Utils.isEmpty(activity.workName)) {
                Utils.showToast(activity.context,
                        "作品名不可以为空");
            } else if (Utils.isEmpty(activity.workTime)) {
                Utils.showToast(activity.context,
                        "制作时间不可以为空");
            } else {
                // The task gets, in this order, the stored user id, the profession and work detail
                // ids, the three form values and the device id. ModifyWorkCallback handles the
                // outcome.
                new AddWorkTask(
                        new ModifyWorkCallback(AddWorkClickListener.this))
                        .execute(DataBaseUtils.getUid(activity.context),
                                activity.professionId, activity.workDetailId,
                                activity.typeId, activity.workName, activity.workTime,
                                Utils.getDeviceID(activity.context));
            }
        } else if (activity.type != null && !activity.type.equals("") && (activity.type
                .equals("1") || activity.type.equals("2"))) {
            if (Utils.isEmpty(activity.typeId)) {
                Utils.showToast(activity.context,
                        "类型不可以为空");
            } else if (Utils.isEmpty(activity.workName)) {
                Utils.showToast(activity.context,
                        "作品名不可以为空");
            } else if (Utils.isEmpty(activity.workTime)) {
                Utils.showToast(activity.context,
                        "制作时间不可以为空");
            } else {
                Intent intent = new Intent();
                // Only type "2" adds the work's "id" extra; type "1" returns the same fields
                // without it.
                if (((activity.type != null) && !(activity.type.equals("")))
                        && (activity.type
                        .equals("2"))) {
                    intent.putExtra("id", activity.workId);
                }
                intent.putExtra("atype", activity.type);
                intent.putExtra("w_name", activity.workName);
                intent.putExtra("w_time", activity.workTime);
                intent.putExtra("w_type", activity.typeId);
                // Result code 40001 and these extras go back to the activity that started this
                // screen for a result, and then the screen closes.
                activity.setResult(40001, intent);
                activity.finish();
            }
        } else if (activity.type != null && !activity.type.equals("") && activity.type
                .equals("3")) {
            if (Utils.isEmpty(activity.typeId)) {
                Utils.showToast(activity.context,
                        "类型不可以为空");
            } else if (Utils.isEmpty(activity.workName)) {
                Utils.showToast(activity.context,
                        "作品名不可以为空");
            } else if (Utils.isEmpty(activity.workTime)) {
                Utils.showToast(activity.context,
                        "制作时间不可以为空");
            } else {
                activity.submitWork();
            }
        }
    }
}
