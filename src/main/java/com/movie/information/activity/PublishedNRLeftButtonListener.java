/*
 * Head-bar left-button handler that closes the published-list activity and then hides the soft
 * keyboard through the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class PublishedNRLeftButtonListener implements LeftButtonClickListener {
    final PublishedNRActivity activity;

    PublishedNRLeftButtonListener(PublishedNRActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        this.activity.finish();
        Utils.hideInput(this.activity.context);
    }
}
