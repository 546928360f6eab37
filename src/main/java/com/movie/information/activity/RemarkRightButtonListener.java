/*
 * Right-button handler on the remark screen that hands the whole submit step to the activity's
 * submitContent method.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class RemarkRightButtonListener implements RightButtonClickListener {

    RemarkActivity activity;

    RemarkRightButtonListener(RemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button button) {
        activity.submitContent();
    }

}
