/*
 * Holds one row's title, label and image views, stored in the row's tag by
 * EquipmentListAdapter.getView.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class EquipmentListViewHolder {
	final EquipmentListAdapter adapter;
	
	  EquipmentListViewHolder(EquipmentListAdapter adapter){
		  this.adapter = adapter;
	  }
	  
	  public TextView title;
	  public TextView label;
	  public ImageView image;
}
