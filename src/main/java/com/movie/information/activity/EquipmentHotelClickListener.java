/*
 * Handles clicks on the second category button. In mode 1 it opens the equipment resource list,
 * and in any other mode the crew hotel list. Both intents carry a title, the selected city id read
 * at click time, and a fixed type id string for the list screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class EquipmentHotelClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    EquipmentHotelClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        // mode is read at each click rather than at construction, so the listener follows the
        // fragment's current value.
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourceEquipmentListActivity.class);
            intent.putExtra("title", "\u5668\u6750\u79DF\u8D41");
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "2");
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent();
            intent1.setClass(fragment.getActivity(), ResourceHotelListActivity.class);
            intent1.putExtra("title", "\u5267\u7EC4\u9152\u5E97");
            intent1.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent1.putExtra("type_id", "10");
            fragment.startActivity(intent1);
        }
    }
}
