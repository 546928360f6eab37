/*
 * Handles clicks on the third category button. In mode 1 it opens the shooting scene resource
 * list, and in any other mode the crew fast food list. Both intents carry a title, the selected
 * city id read at click time, and a fixed type id string for the list screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class SceneFastFoodClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    SceneFastFoodClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        // mode is read on every click, so the branch follows the fragment's value at that moment
        // rather than at construction.
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourceSceneListActivity.class);
            intent.putExtra("title", "\u6444\u5F71\u573A\u666F");
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "5");
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent();
            intent1.setClass(fragment.getActivity(), ResourceFastFootListActivity.class);
            intent1.putExtra("title", "\u5267\u7EC4\u5FEB\u9910");
            intent1.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent1.putExtra("type_id", "11");
            fragment.startActivity(intent1);
        }
    }
}
