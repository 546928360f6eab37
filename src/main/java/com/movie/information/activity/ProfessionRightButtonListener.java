/*
 * Opens WorkAddActivity from the header's right button, reusing the activity's intent with Type
 * "1" and, when any exist, the loaded profession names.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class ProfessionRightButtonListener implements HeadBar.RightButtonClickListener {

    final MyProfessionalListActivity activity;

    ProfessionRightButtonListener(MyProfessionalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {
        // p_names is added only when tags is non-empty; a null or empty tags list sends no names.
        if (activity.tags != null && activity.tags.size() > 0) {
            activity.intent.putExtra("p_names", activity.tags);
        }
        activity.intent.putExtra("Type", "1");
        activity.intent.setClass(activity.context, WorkAddActivity.class);
        activity.startActivity(activity.intent);
    }
}
