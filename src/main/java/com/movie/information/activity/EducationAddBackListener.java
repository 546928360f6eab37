/*
 * Click handler that finishes EducationgAddAcitivty, leaving the add-education form without
 * submitting anything.
 */
package com.movie.information.activity;

import android.view.View;

class EducationAddBackListener implements View.OnClickListener {

    final EducationgAddAcitivty activity;

    EducationAddBackListener(EducationgAddAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
