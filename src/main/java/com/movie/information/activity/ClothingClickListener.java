/*
 * Opens the clothing resource list when the sixth category button is clicked in mode 1; in any
 * other mode the click does nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class ClothingClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    ClothingClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourceClothingListActivity.class);
            intent.putExtra("title", "\u5F71\u89C6\u670D\u88C5");
            // The city id is read at click time, so a city selected after the fragment was built
            // is the one sent.
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "7");
            fragment.startActivity(intent);
        }
    }
}
