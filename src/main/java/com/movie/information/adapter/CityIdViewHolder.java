/*
 * Caches one recycled row's subviews for CityIdChooseAdapter; it is stored as the row's tag so
 * that getView skips repeated findViewById lookups.
 */
package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CityIdViewHolder {

    final CityIdChooseAdapter adapter;    TextView catalogView;    TextView titleView; TextView gpsView; ImageView selectedIcon;    RelativeLayout touchArea;

    public CityIdViewHolder(CityIdChooseAdapter adapter) {
        this.adapter = adapter;
    }
}
