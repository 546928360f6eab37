/*
 * Opens the post-production resource list, with type id "13" and the selected city id, when the
 * fifth category button is clicked in mode 1; in any other mode the click does nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class PostProductionClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    PostProductionClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourcePostProductionListActivity.class);
            intent.putExtra("title", "\u540E\u671F\u5236\u4F5C");
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            // The type id is a fixed string, and the city id is looked up when the button is
            // clicked.
            intent.putExtra("type_id", "13");
            fragment.startActivity(intent);
        }
    }
}
