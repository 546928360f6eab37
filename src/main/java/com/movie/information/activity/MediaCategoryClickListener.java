/*
 * Handles clicks on the first category button. In mode 1 it opens the media company resource list,
 * and in any other mode the crew vehicle list. Both intents carry a title, the selected city id
 * read at click time, and a fixed type id string for the list screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class MediaCategoryClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    MediaCategoryClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        // mode is checked on every click, so the same listener serves both the production and the
        // crew layout.
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourceMediaListActivity.class);
            intent.putExtra("title", "\u5F71\u89C6\u516C\u53F8");
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "15");
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent();
            intent1.setClass(fragment.getActivity(), ResourceVehicleListActivity.class);
            intent1.putExtra("title", "\u5267\u7EC4\u8F66\u8F86");
            intent1.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent1.putExtra("type_id", "9");
            fragment.startActivity(intent1);
        }
    }
}
