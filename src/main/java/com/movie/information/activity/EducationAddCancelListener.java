/*
 * Cancel handler for the add-education form that finishes the activity, the same as the back
 * handler.
 */
package com.movie.information.activity;

import android.view.View;

class EducationAddCancelListener implements View.OnClickListener {

    final EducationgAddAcitivty activity;

    EducationAddCancelListener(EducationgAddAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
