package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

/**
 * Finishes the post-production list screen when its head bar left text view is tapped, the same
 * action as the left button.
 */
class ProductionListLeftTextViewListener implements HeadBar.LeftTextViewClickListener {
    final ResourcePostProductionListActivity activity;

    ProductionListLeftTextViewListener(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView view) {
        activity.finish();
    }
}
