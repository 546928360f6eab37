/*
 * Handles the result of a city list lookup by finding cityName among the groups of cities and
 * reconciling it with the city saved earlier. Depending on the stored id, it adopts the located
 * city outright, asks through a confirm dialog whether to switch, or keeps the saved choice. Each
 * of these outcomes sets localCityId and cityLoaded. When nothing matches or the result is null,
 * the selection defaults to id "0" and 北京.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CityBean;
import com.movie.information.bean.CitySearchBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class CitySearchCallback implements ResultCallback<List<CitySearchBean>> {
    private final String cityName;
    final TabHost1Activity activity;

    /**
     * paramString is the located city name to look for; if it is null, no entry matches.
     */
    CitySearchCallback(final TabHost1Activity paramTabHost1Activity, String paramString) {
        activity = paramTabHost1Activity;
        cityName = paramString;
    }

    @Override
    public void onStart(AsyncTask<?,?,?> paramAsyncTask) {
    }

    @Override
    public void onError(AsyncTask<?,?,?> paramAsyncTask, Throwable e, String strMsg) {
        // A failure only sets firstLoad, and the selection fields keep their values.
        activity.firstLoad = true;
    }

    @Override
    public void onSuccess(AsyncTask<?,?,?> paramAsyncTask, List<CitySearchBean> result) {
        if (result != null) {
            // Walks the groups and stops either after the last group or once an inner pass has set
            // bflag on a match.
            for (int i = 0;; i++) {
                boolean bflag = false;
                if (i >= result.size()){
                    break;
                }
                for (int j = 0; j < result.get(i).getCity_list().size(); j++) {
                    bflag = false;
                    // Entries are compared by exact full name, so "北京市" does not match "北京".
                    if (cityName == null || !cityName.equals(result.get(i).getCity_list().get(j).getCity_name())) {
                        continue;
                    }
                    // A missing stored id or a stored "-1" counts as no earlier choice. In that
                    // case the located city becomes both the selected and the local city without
                    // asking.
                    if (Utils.getSelectedCityId(activity.context) == null || Utils.getSelectedCityId(activity.context).equals("-1")) {
                        bflag = true;
                        activity.selectedCityId = result.get(i).getCity_list().get(j).getCity_id();
                        activity.localCityId = result.get(i).getCity_list().get(j).getCity_id();
                        if (String.valueOf(
                                cityName.charAt(
                                        cityName.length() - 1)
                        ).equals("市")) {
                            String str = cityName.substring(0, cityName.length() - 1);
                            activity.headBar.setLeftBtnText(str);
                        } else {
                            activity.headBar.setLeftBtnText(cityName);
                        }
                        activity.loadCityAds();
                        Utils.saveSelectedCity(activity.context, cityName);
                        Utils.saveSelectedCityId(activity.context, activity.selectedCityId);
                        Utils.saveLocalCityId(activity.context, activity.localCityId);
                        activity.cityLoaded = true;
                        break;
                    }
                    // A stored id that differs from the located city's id changes only localCityId
                    // here. Whether to switch the selection is left to the confirm dialog.
                    if (Utils.getSelectedCityId(activity.context) != null && !Utils.getSelectedCityId(activity.context).equals(result.get(i).getCity_list().get(j).getCity_id())) {
                        bflag = true;
                        activity.localCityId = result.get(i).getCity_list().get(j).getCity_id();
                        activity.showConfirmDialog("提示", "您上次选择的城市不是现在所在城市，是否要替换成现在的城市？", "取消", "替换", result.get(i).getCity_list().get(j).getCity_id(), cityName);
                        activity.cityLoaded = true;
                        break;
                    }
                    // This is reached only when the stored id equals the located city's id. If the
                    // stored name also matches, the saved selection is kept and the ads are
                    // reloaded.
                    if (Utils.getSelectedCity(activity.context) != null && cityName.equals(Utils.getSelectedCity(activity.context))) {
                        bflag = true;
                        activity.localCityId = result.get(i).getCity_list().get(j).getCity_id();
                        activity.loadCityAds();
                        activity.selectedCityId = Utils.getSelectedCityId(activity.context);
                        activity.cityLoaded = true;
                        break;
                    }
                    // A matching id with a different stored name falls through to the 北京 default,
                    // and the scan continues with the next entry.
                    bflag = false;
                    activity.defaultCity = "北京";
                    activity.selectedCityId = "0";
                }

                if (bflag) {
                    break;
                }
            }

            // After the scan, an unset or "0" selection is normalised to id "0" with 北京 as the
            // default city.
            if (activity.selectedCityId == null || "0".equals(activity.selectedCityId)) {
                activity.selectedCityId = "0";
                activity.defaultCity = "北京";
            }
        } else {
            activity.selectedCityId = "0";
            activity.defaultCity = "北京";
        }
    }
}
