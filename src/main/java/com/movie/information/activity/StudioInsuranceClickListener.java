/*
 * Handles clicks on the fourth category button. In mode 1 it opens the studio resource list, and
 * in any other mode the insurance list. Both intents carry a title, the selected city id read at
 * click time, and a fixed type id string for the list screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class StudioInsuranceClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    StudioInsuranceClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        // CrewResourceFragment sets mode 2, so its fourth button always takes the insurance
        // branch.
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourceStudioListActivity.class);
            intent.putExtra("title", "\u6444\u5F71\u68DA");
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "6");
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent();
            intent1.setClass(fragment.getActivity(), ResourceInsuranceListActivity.class);
            intent1.putExtra("title", "\u5F71\u89C6\u4FDD\u9669");
            intent1.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent1.putExtra("type_id", "12");
            fragment.startActivity(intent1);
        }
    }
}
