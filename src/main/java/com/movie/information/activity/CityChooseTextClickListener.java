/*
 * Does the same city picker launch as the head bar's left button, but from the left text view. It
 * sends the current city and located city id, and the result comes back under request code 4001.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class CityChooseTextClickListener implements LeftTextViewClickListener {
    final TabHost1Activity activity;

    CityChooseTextClickListener(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView paramTextView) {
        Intent localIntent = new Intent();
        localIntent.putExtra("local", "1");
        localIntent.putExtra("local_city", activity.currentCityId);
        // localCityId is sent only once cityLoaded is true. Until the city search succeeds, the
        // picker gets "-1".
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
