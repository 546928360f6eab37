/*
 * Validates the profession picked on the add-profession screen when the header's right button is
 * tapped. It submits the profession only if a choice exists and is not already in the activity's
 * list. Otherwise it shows a toast and stops.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class AddProfessionalConfirmClickListener implements RightButtonClickListener {
    final AddProfessionalActivity activity;

    AddProfessionalConfirmClickListener(AddProfessionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button buttonView) {
        if (Utils.isEmpty(activity.selectedId)) {
            Utils.showToast(activity.context, "职业名称不可以为空");
            return;
        }
        // The duplicate check compares selectedId with each stored entry by equals; a null or
        // empty list skips the check.
        if (activity.professions != null && activity.professions.size() > 0) {
            for (int i = 0; i < activity.professions.size(); i++) {
                if (activity.selectedId.equals(activity.professions.get(i))) {
                    Utils.showToast(activity.context, "已经添加过本职业");
                    return;
                }
            }
        }
        activity.submitProfession();
        Utils.hideInput(activity.context);
    }
}
