/*
 * Receives CitySearchTask results for CityChooseFragment2 and rebuilds its city list. onStart
 * clears canLoad, and both onError and onSuccess set it again, so the fragment runs one load at a
 * time. On success the list is rebuilt with an optional current-city entry first, then every city
 * of every group, in result order.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CityBean;
import com.movie.information.bean.CitySearchBean;
import com.movie.information.common.SortModel;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class CityLoadCallback implements ResultCallback<List<CitySearchBean>> {
    final CityChooseFragment2 owner;

    CityLoadCallback(CityChooseFragment2 cityChooseFragment2) {
        owner = cityChooseFragment2;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        owner.canLoad = false;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable result, String message) {
        Utils.showToast(owner.activity, message);
        owner.canLoad = true;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CitySearchBean> result) {
        owner.canLoad = true;
        owner.cities.clear();
        // The current-city entry is added only when currentCityFlag is "1" and currentCityName is
        // non-empty. Its label is the one onKey skips when searching.
        if ((owner.currentCityFlag != null) && (owner.currentCityFlag.equals("1"))) {
            if (!Utils.isEmpty(owner.currentCityName)) {
                SortModel sortModel = new SortModel();
                sortModel.setName(owner.currentCityName);
                sortModel.setId(owner.currentCityId);
                sortModel.setSortLetters("当前城市");
                owner.cities.add(sortModel);
            }
        }
        if (result != null) {
            // Flattens the groups into one list in which each city carries its group name as sort
            // letters; for example, two groups of 2 and 1 cities give 3 entries after any
            // current-city entry.
            for (int j = 0; j < result.size(); j++) {
                for (int m = 0; m < result.get(j).getCity_list().size(); m++) {
                    SortModel sortModel = new SortModel();
                    sortModel.setName(result.get(j).getCity_list().get(m).getCity_name());
                    sortModel.setId(result.get(j).getCity_list().get(m).getCity_id());
                    sortModel.setSortLetters(result.get(j).getGroup_name());
                    owner.cities.add(sortModel);
                }
            }
            owner.cityAdapter.updateList(owner.cities);
        } else {
            Utils.showToast(owner.activity, "没有资源城市");
        }
    }
}
