/*
 * Finishes the publish type selection screen when the head bar's left text is tapped, the same
 * action the left button listener takes.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class TypeChooseBackTextListener implements LeftTextViewClickListener {
    final PublishNRTypeChooseActivity activity;

    TypeChooseBackTextListener(PublishNRTypeChooseActivity publishNRTypeChooseActivity) {
        this.activity = publishNRTypeChooseActivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView v) {
        this.activity.finish();
    }
}
