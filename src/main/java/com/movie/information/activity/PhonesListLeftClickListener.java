/*
 * Closes PhonesListActivity by calling finish on it when the head bar's left button is pressed.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class PhonesListLeftClickListener implements LeftButtonClickListener {
    final PhonesListActivity activity;

    PhonesListLeftClickListener(PhonesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
       this.activity.finish();
    }
};
