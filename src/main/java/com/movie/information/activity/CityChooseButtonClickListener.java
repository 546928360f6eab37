/*
 * Opens the city picker from the head bar's left button. It passes the current city and the
 * located city id, and expects the result back under request code 4001.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class CityChooseButtonClickListener implements LeftButtonClickListener {
    final TabHost1Activity activity;

    CityChooseButtonClickListener(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onLeftButtonClicked(Button paramButton) {
        Intent localIntent = new Intent();
        localIntent.putExtra("local", "1");
        localIntent.putExtra("local_city", activity.currentCityId);
        // cityLoaded becomes true only after CitySearchCallback has matched the located city, so
        // before that the picker receives "-1" instead of an id.
        if (activity.cityLoaded)
            localIntent.putExtra("city_id", activity.localCityId);
        else {
            localIntent.putExtra("city_id", "-1");
        }
        localIntent.putExtra("Ishome", true);
        localIntent.setClass(activity.context, ChooseCityActivity.class);
        activity.startActivityForResult(localIntent, 4001);
    }
}
