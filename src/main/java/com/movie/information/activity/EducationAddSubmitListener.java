/*
 * Submit handler for the add-education form. It checks fields in order (degree, school, major,
 * graduation date), and the first empty one stops the submit with a toast.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;
import com.movie.information.view.ProgDialog;

class EducationAddSubmitListener implements View.OnClickListener {

    final EducationgAddAcitivty activity;

    EducationAddSubmitListener(EducationgAddAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Utils.isEmpty(activity.categoryId)) {
            Utils.showToast(activity.context, "学位不可以为空");
        } else if (Utils.isEmpty(activity.schoolName)) {
            Utils.showToast(activity.context, "学校不可以为空");
        } else if (Utils.isEmpty(activity.professName)) {
            Utils.showToast(activity.context, "专业不可以为空");
        } else if (Utils.isEmpty(activity.selectedDate)) {
            Utils.showToast(activity.context, "毕业时间不可以为空");
        } else {
            // A new ProgDialog is placed on the activity before submitEducation runs, because
            // EducationAddCallback shows and dismisses activity.progDialog. A tap reports only the
            // first failing check.
            activity.progDialog = new ProgDialog(activity.context, "提交中");
            activity.submitEducation();
        }

    }

}
