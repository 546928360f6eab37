/*
 * Handles the city-list task's lifecycle for CityChooseFragment: it toggles the fragment's
 * needsLoad flag and, on success, flattens the grouped results into allCities and pushes them to
 * the adapter. An error shows the task's message as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CityBean;
import com.movie.information.bean.CitySearchBean;
import com.movie.information.common.SortModel;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class CityLoadTaskCallback implements ResultCallback<List<CitySearchBean>> {

	final CityChooseFragment fragment;

	CityLoadTaskCallback(CityChooseFragment fragment_) {
		fragment = fragment_;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		// Cleared at start so refreshCities ignores calls while this load runs; both onError and
		// onSuccess set it back.
		fragment.needsLoad = false;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		Utils.showToast(fragment.activity, msg);
		fragment.needsLoad = true;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CitySearchBean> result) {
		fragment.needsLoad = true;
		// Emptied before the null check, so a null result leaves allCities empty and the adapter
		// is not updated.
		fragment.allCities.clear();
		if (result != null) {
			for (int i = 0; i < result.size(); i++) {
				// Each city becomes one SortModel with its group's name as sort letters; groups of
				// 3 and 4 cities give 7 entries in group order.
				for (int j = 0; j < result.get(i).getCity_list().size(); j++) {
					SortModel model = new SortModel();
					model.setName(result.get(i).getCity_list().get(j)
							.getCity_name());
					model.setId(result.get(i).getCity_list().get(j)
							.getCity_id());
					model.setSortLetters(result.get(i).getGroup_name());
					fragment.allCities.add(model);
				}
			}
			fragment.cityAdapter.updateList(fragment.allCities);
		} else {
			Utils.showToast(fragment.activity, "没有资源城市");

		}
	}
}
