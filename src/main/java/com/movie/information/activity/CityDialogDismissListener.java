/*
 * Handles the cancel button of the city dialog. It restores the previously stored city, or falls
 * back to id "0" with 北京 when none has been stored, then closes the dialog.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class CityDialogDismissListener implements View.OnClickListener {
    final TabHost1Activity activity;

    CityDialogDismissListener(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onClick(View v) {
        // A stored id means a city was chosen before, and its name is read back from the same
        // store.
        if (Utils.getSelectedCityId(activity.context) != null) {
            activity.selectedCityId = Utils.getSelectedCityId(activity.context);
            activity.defaultCity = Utils.getSelectedCity(activity.context);
        } else {
            activity.selectedCityId = "0";
            activity.defaultCity = "北京";
        }
        activity.dialogFactory.closeDialog();
    }
}
