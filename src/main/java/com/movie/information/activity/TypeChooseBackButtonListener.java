/*
 * Finishes the publish type selection screen when the head bar's left button is pressed. It sets
 * no result of its own before the screen closes.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class TypeChooseBackButtonListener implements LeftButtonClickListener {
    final PublishNRTypeChooseActivity activity;

    TypeChooseBackButtonListener(PublishNRTypeChooseActivity publishNRTypeChooseActivity) {
        this.activity = publishNRTypeChooseActivity;
    }

    @Override
    public void onLeftButtonClicked(Button b) {
        this.activity.finish();
    }
}
