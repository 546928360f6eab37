package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * Finishes the post-production list screen when its head bar left button is tapped; unlike the
 * detail screen, it makes no Utils.hideInput call.
 */
class ProductionListLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final ResourcePostProductionListActivity activity;

    ProductionListLeftButtonListener(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button btn) {
        activity.finish();
    }
}
