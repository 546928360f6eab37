/*
 * Right-button handler on the education list. It opens EducationgAddAcitivty and calls
 * Utils.hideInput; the list activity is not finished, so leaving the form returns to it.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class EducationgAddListener implements
        RightButtonClickListener {
    final EducationgActivity activity;

    EducationgAddListener(EducationgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {
        Intent intent = new Intent();
        intent.setClass(activity.context, EducationgAddAcitivty.class);
        activity.startActivity(intent);
        Utils.hideInput(activity.context);
    }
}
