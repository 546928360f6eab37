/*
 * Opens the keyword search screen from the head bar's right-left button and passes the selected
 * city id as city_id.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class SearchButtonClickListener implements RightLefButtonClickListener {
    final TabHost1Activity activity;

    SearchButtonClickListener(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onRightLefButtonClicked(Button paramButton) {
        Intent localIntent = new Intent();
        // selectedCityId can be "0", which is the default the city search and dialog handlers fall
        // back to when no city is known.
        localIntent.putExtra("city_id", activity.selectedCityId);
        localIntent.setClass(activity.context, KeywordHomeSearchActivity.class);
        activity.startActivity(localIntent);
    }
}
