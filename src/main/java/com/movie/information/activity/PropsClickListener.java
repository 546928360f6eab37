/*
 * Opens the props resource list, with type id "8" and the selected city id, when the seventh
 * category button is clicked in mode 1; in any other mode the click does nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class PropsClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    PropsClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourcePropsListActivity.class);
            intent.putExtra("title", "\u9053\u5177");
            // The city id is looked up at click time, not when the listener is built.
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "8");
            fragment.startActivity(intent);
        }
    }
}
