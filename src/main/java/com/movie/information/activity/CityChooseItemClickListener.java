/*
 * Item-click handler for CityChooseFragment: it returns the clicked entry of the owner's allCities
 * as select_cityName and select_cityId with result code 4002, then finishes the activity and hides
 * the soft keyboard.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.movie.information.common.SortModel;
import com.movie.information.common.Utils;

class CityChooseItemClickListener implements AdapterView.OnItemClickListener {
    final CityChooseFragment owner;

    CityChooseItemClickListener(CityChooseFragment cityChooseFragment) {
        owner = cityChooseFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("select_cityName", owner.allCities.get(position).getName());
        intent.putExtra("select_cityId", owner.allCities.get(position).getId());
        owner.activity.setResult(4002, intent);
        owner.activity.finish();
        Utils.hideInput(owner.activity);
    }
}
