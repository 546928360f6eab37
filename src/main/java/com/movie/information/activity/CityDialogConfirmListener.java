/*
 * Handles the confirm button of the dialog that offers to switch to the located city. It makes the
 * captured id and name the selected city, updates the head bar label, reloads the city ads, stores
 * the choice and closes the dialog.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class CityDialogConfirmListener implements View.OnClickListener {
    private final String cityId;
    private final String cityName;
    final TabHost1Activity activity;

    /**
     * paramString1 is the city id and paramString2 is the city name.
     */
    CityDialogConfirmListener(final TabHost1Activity paramTabHost1Activity, String paramString1,
                              String paramString2) {
        activity = paramTabHost1Activity;
        cityId = paramString1;
        cityName = paramString2;
    }

    @Override
    public void onClick(View paramView) {
        activity.selectedCityId = cityId;
        activity.currentCityId = cityName;
        String cityStr = activity.currentCityId;
        // A trailing 市 is dropped for the button label only, so "上海市" shows as "上海" while the full
        // name is still saved. charAt needs a non-empty name.
        if (String.valueOf(cityStr.charAt(cityStr.length() - 1)).equals("市")) {
            cityStr = cityStr.substring(0, cityStr.length() - 1);
            activity.headBar.setLeftBtnText(cityStr);
        } else
            activity.headBar.setLeftBtnText(cityStr);

        activity.loadCityAds();
        Utils.saveSelectedCity(activity.context, cityName);
        Utils.saveSelectedCityId(activity.context, activity.selectedCityId);
        activity.dialogFactory.closeDialog();
    }
}
