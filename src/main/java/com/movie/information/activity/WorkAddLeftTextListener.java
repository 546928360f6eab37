/*
 * Closes WorkAddActivity without saving when the head bar's left text view is clicked, like the
 * left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class WorkAddLeftTextListener implements HeadBar.LeftTextViewClickListener {
    final WorkAddActivity activity;

    WorkAddLeftTextListener(WorkAddActivity workaddactivity) {
        activity = workaddactivity;
    }

    public void onLeftTextViewClicked(TextView textview) {
        activity.finish();
    }
}
