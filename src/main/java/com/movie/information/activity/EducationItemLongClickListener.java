/*
 * Long-press handler on the education list. It looks up the pressed entry's id in educationList by
 * position, asks the activity to confirm deletion, and calls Utils.hideInput.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

import com.movie.information.bean.EducationBean;
import com.movie.information.common.Utils;

class EducationItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final EducationgActivity activity;

    EducationItemLongClickListener(EducationgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        String educationId = activity.educationList.get(position).getId();
        activity.showDeleteConfirm(educationId);
        Utils.hideInput(activity.context);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
