/*
 * Handles each location result for TabHost1Activity. The result's type code is stored on the
 * activity and then picks the outcome. Code 161 records the reported city and, on first load,
 * loads the home list for it. Code 61 changes nothing further. Every other code falls back to the
 * activity's default city: it saves that city with city id "-1", shows the city in the header's
 * left button and, for most codes, shows a toast.
 */
package com.movie.information.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.movie.information.common.Utils;

public class CityLocationListener
    implements BDLocationListener
{

    final TabHost1Activity activity;

    public CityLocationListener(TabHost1Activity tabhost1activity)
    {
        activity = tabhost1activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdlocation)
    {
        // defaultCity must be non-empty, because its last character is read. If that character
        // matches the tested suffix it is cut off, so a four-character name becomes three. The
        // trimmed copy is only shown in the header; the full name is what gets saved.
        String s = activity.defaultCity;
        if(String.valueOf(s.charAt(s.length() - 1)).equals("\u5E02"))
            s = s.substring(0, s.length() - 1);
        // Stored before any branch runs, so the activity keeps the most recent code even when
        // nothing else changes, as with 61.
        activity.lastIndex = bdlocation.getLocType();
        if(activity.lastIndex != 61)
        {
            if(activity.lastIndex == 62)
            {
                Utils.showToast(activity.context, "\u57CE\u5E02\u5B9A\u4F4D\u5F02\u5E38");
                // Each fallback branch repeats the same save-and-show steps; the branches differ
                // only in whether a toast appears and in its text.
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex == 63)
            {
                // Codes 63 and 68 fall back without any toast.
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex == 65)
            {
                Utils.showToast(activity.context, "\u57CE\u5E02\u5B9A\u4F4D\u5F02\u5E38");
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex == 66)
            {
                Utils.showToast(activity.context, "\u57CE\u5E02\u5B9A\u4F4D\u5F02\u5E38");
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex == 67)
            {
                Utils.showToast(activity.context, "\u57CE\u5E02\u5B9A\u4F4D\u5F02\u5E38");
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex == 68)
            {
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex == 161)
            {
                // The city name from the location is kept as the current city id, and the home
                // list is loaded here only while firstLoad holds.
                activity.currentCityId = bdlocation.getCity();
                if(activity.firstLoad)
                    activity.loadHomeList(activity.currentCityId);
            } else
            if(activity.lastIndex >= 162 && activity.lastIndex <= 167)
            {
                Utils.showToast(activity.context, "\u57CE\u5E02\u5B9A\u4F4D\u5F02\u5E38");
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            if(activity.lastIndex >= 501 && activity.lastIndex <= 700)
            {
                // Codes 501 to 700 inclusive show a different message from the other fallback
                // branches.
                Utils.showToast(activity.context, "\u5BA2\u6237\u7AEF\u767E\u5EA6\u5730\u56FEkey\u672A\u6388\u6743");
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            } else
            {
                // Any code not matched above, for example 100, still falls back to the default
                // city with a toast.
                Utils.showToast(activity.context, "\u57CE\u5E02\u5B9A\u4F4D\u5F02\u5E38");
                Utils.saveSelectedCity(activity.context, activity.defaultCity);
                Utils.saveSelectedCityId(activity.context, "-1");
                activity.headBar.setLeftBtnText(s);
            }
        }
    }
}
