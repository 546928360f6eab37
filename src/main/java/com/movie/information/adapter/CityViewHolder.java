/*
 * Holds one recycled row's subviews for CityChooseAdapter; it is kept in the row's tag so getView
 * finds them without new findViewById calls.
 */
package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CityViewHolder {

    final CityChooseAdapter adapter;    TextView catalogView;    TextView titleView; TextView gpsView; ImageView selectedIcon; RelativeLayout touchArea;

    public CityViewHolder(CityChooseAdapter adapter) {
        this.adapter = adapter;
    }
}
