/*
 * Closes the category picker when the head bar's left button is pressed. Unlike the business card
 * listeners, it does not call Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class CategorySelectedLeftButtonListener implements LeftButtonClickListener {

    final CategorySelectedActivity activity;

    CategorySelectedLeftButtonListener(CategorySelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftBtn) {
        activity.finish();
    }

}
