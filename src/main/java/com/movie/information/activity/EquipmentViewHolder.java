/*
 * Holds one equipment row's image, title and label views, filled once when the row is inflated.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class EquipmentViewHolder{
	final HomeSearchEquipmentListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	EquipmentViewHolder(HomeSearchEquipmentListAdapter adapter){
		this.adapter = adapter;
	}
}
