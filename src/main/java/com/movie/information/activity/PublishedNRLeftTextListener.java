/*
 * Head-bar left-text handler that does the same as the left button: it finishes the published-list
 * activity and then hides the soft keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PublishedNRLeftTextListener implements LeftTextViewClickListener {
    final PublishedNRActivity activity;

    PublishedNRLeftTextListener(PublishedNRActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        this.activity.finish();
        Utils.hideInput(this.activity.context);
    }
}
