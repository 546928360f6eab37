package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * Handles the head bar's left button on SubCategorySelectedActivity by just finishing it; no
 * result code is set here.
 */
class SubCategoryBackListener implements LeftButtonClickListener {
    final SubCategorySelectedActivity activity;

    SubCategoryBackListener(SubCategorySelectedActivity subCategorySelectedActivity) {
        this.activity = subCategorySelectedActivity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        this.activity.finish();
    }
}
