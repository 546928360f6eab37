/*
 * Closes the category picker when the head bar's left text view is tapped. Unlike the business
 * card listeners, it does not call Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class CategorySelectedLeftTextListener implements LeftTextViewClickListener {

    final CategorySelectedActivity activity;

    CategorySelectedLeftTextListener(CategorySelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.finish();
    }

}
