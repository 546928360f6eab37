/*
 * Opens the recording studio resource list, with type id "14" and the selected city id, when the
 * eighth category button is clicked in mode 1; in any other mode the click does nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class RecordingStudioClickListener
    implements android.view.View.OnClickListener
{

    final ResourceServiceFragment fragment;

    RecordingStudioClickListener(ResourceServiceFragment resourceservicefragment)
    {
        fragment = resourceservicefragment;
    }

    @Override
    public void onClick(View view)
    {
        if(fragment.mode == 1)
        {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ResourceRecordingStudioListActivity.class);
            intent.putExtra("title", "\u5F55\u97F3\u68DA");
            // The city id is looked up at click time, not when the listener is built.
            intent.putExtra("city_id", Utils.getSelectedCityId(fragment.getActivity()));
            intent.putExtra("type_id", "14");
            fragment.startActivity(intent);
        }
    }
}
