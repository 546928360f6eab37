/*
 * Same as the left button handler, for the header's left text view: finish the profession page,
 * then call Utils.hideInput on its context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ProfessionLeftTextListener implements HeadBar.LeftTextViewClickListener {

    final MyProfessionalListActivity activity;

    ProfessionLeftTextListener(MyProfessionalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}
