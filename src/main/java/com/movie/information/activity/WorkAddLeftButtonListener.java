/*
 * Closes WorkAddActivity without saving when the head bar's left button is clicked.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class WorkAddLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final WorkAddActivity activity;

    WorkAddLeftButtonListener(WorkAddActivity workaddactivity) {
        activity = workaddactivity;
    }

    public void onLeftButtonClicked(Button button) {
        activity.finish();
    }
}
