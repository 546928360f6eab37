package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.information.common.SortModel;
import com.movie.information.common.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the city list of CityChooseFragment or CityChooseFragment2 as the search text changes.
 * An empty box shows every city again and clears the search flag; any other text shows the cities
 * whose name contains it (none when nothing matches) and sets the flag, so a tap picks from the
 * shown list.
 */
class CitySearchTextWatcher implements TextWatcher {
	final CityChooseFragment fragment;
	final CityChooseFragment2 fragment2;

	CitySearchTextWatcher(CityChooseFragment fragment) {
		this.fragment = fragment;
		this.fragment2 = null;
	}

	CitySearchTextWatcher(CityChooseFragment2 fragment2) {
		this.fragment = null;
		this.fragment2 = fragment2;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString();
		List<SortModel> cities = fragment != null ? fragment.allCities : fragment2.cities;
		// The list exists once the fragment's view is built.
		if (cities == null) {
			return;
		}
		boolean searching = !text.equals("");
		List<SortModel> shown = cities;
		if (searching) {
			shown = fragment != null ? new ArrayList<SortModel>() : fragment2.searchResults;
			shown.clear();
			for (int i = 0; i < cities.size(); i++) {
				if (Utils.containsAny(cities.get(i).getName(), text)) {
					shown.add(cities.get(i));
				}
			}
		}
		if (fragment != null) {
			fragment.cityAdapter.updateList(shown);
			fragment.searchActive = searching;
		} else {
			fragment2.cityAdapter.updateList(shown);
			fragment2.hasSearchResults = searching;
		}
	}
}
