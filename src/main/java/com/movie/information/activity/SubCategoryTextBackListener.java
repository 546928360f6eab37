package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * Gives the head bar's left text view the same back action as the button: finish
 * SubCategorySelectedActivity without setting a result code.
 */
class SubCategoryTextBackListener implements LeftTextViewClickListener {
    final SubCategorySelectedActivity activity;

    SubCategoryTextBackListener(SubCategorySelectedActivity subCategorySelectedActivity) {
        this.activity = subCategorySelectedActivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextButton) {
        this.activity.finish();
    }
}
