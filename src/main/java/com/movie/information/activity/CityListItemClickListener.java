/*
 * Item-click handler for CityChooseFragment2 that saves the chosen city and returns it to the
 * calling activity. The clicked position is read from searchResults after a successful search and
 * from cities otherwise, which matches the list the adapter shows. According to fromHome, the name
 * and id go to the home or the non-home store in Utils. They are then read back from that same
 * store into the result intent, and the activity finishes with result code 4002.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.movie.information.common.Utils;

class CityListItemClickListener implements AdapterView.OnItemClickListener {
    final CityChooseFragment2 owner;

    CityListItemClickListener(CityChooseFragment2 city2) {
        owner = city2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (owner.hasSearchResults) {
            if (owner.fromHome) {
                Utils.saveSelectedCity(owner.activity, owner.searchResults.get(position).getName());
                Utils.saveSelectedCityId(owner.activity, owner.searchResults.get(position).getId());
            } else {
                Utils.saveSelectedCityNotHome(owner.activity, owner.searchResults.get(position).getName());
                Utils.saveSelectedCityIdNotHome(owner.activity, owner.searchResults.get(position).getId());
            }
        } else if (owner.fromHome) {
            Utils.saveSelectedCity(owner.activity, owner.cities.get(position).getName());
            Utils.saveSelectedCityId(owner.activity, owner.cities.get(position).getId());

        } else {
            Utils.saveSelectedCityNotHome(owner.activity, owner.cities.get(position).getName());
            Utils.saveSelectedCityIdNotHome(owner.activity, owner.cities.get(position).getId());
        }
        Intent intent = new Intent();
        if (owner.fromHome) {
            intent.putExtra("select_cityName", Utils.getSelectedCity(owner.activity));
            intent.putExtra("select_cityId", Utils.getSelectedCityId(owner.activity));
        } else {
            intent.putExtra("select_cityName", Utils.getSelectedCityNotHome(owner.activity));
            intent.putExtra("select_cityId", Utils.getSelectedCityIdNotHome(owner.activity));
        }

        // The cityParam given to the fragment's constructor is echoed back unchanged under "city".
        intent.putExtra("city", owner.cityParam);
        owner.activity.setResult(4002, intent);
        owner.activity.finish();
        Utils.hideInput(owner.activity);
    }
}
