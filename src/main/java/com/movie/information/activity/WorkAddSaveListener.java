/*
 * Checks and submits a new profession entry when WorkAddActivity's save button is clicked. Only
 * type "1" is handled: the profession must be non-empty, not already among the activity's existing
 * names, and come with at least one work. If any check fails, a toast is shown and nothing is
 * sent.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.google.gson.Gson;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.SubmitStatusTask;
import com.movie.information.view.HeadBar;

class WorkAddSaveListener implements HeadBar.RightButtonClickListener {
    final WorkAddActivity activity;

    WorkAddSaveListener(WorkAddActivity workaddactivity) {
        activity = workaddactivity;
    }

    public void onRightButtonClicked(Button button) {
        // A null or empty type returns at once, and any type other than "1" falls through without
        // a toast or a request.
        if (activity.type == null || activity.type.equals("")) {
            return;
        }

        if (activity.type.equals("1")) {
            if (Utils.isEmpty(activity.profess)) {
                Utils.showToast(activity.context, "职业名称不可以为空");
                return;
            }
            if (activity.pNames != null && activity.pNames.size() > 0) {
                for (int i = 0; i < activity.pNames.size(); i++) {
                    if (activity.profess.equals(activity.pNames.get(i))) {
                        Utils.showToast(activity.context, "已经添加过本职业");
                        return;
                    }
                }
            }

            // The works are turned into JSON as a list of WorkBean and sent with the profession,
            // user id and device id, in that argument order.
            if (activity.works != null && activity.works.size() > 0) {
                String userinfojson = (new Gson()).toJson(activity.works,
                        new WorkListTypeToken(this).getType());
                (new SubmitStatusTask(new WorkAddTaskCallback(this))).execute(
                        new String[] {
                                activity.profess, DataBaseUtils.getUid(activity.context),
                                Utils.getDeviceID(activity.context), userinfojson
                        });
            } else {
                Utils.showToast(activity.context, "请添加作品");
            }
        }

    }

}
