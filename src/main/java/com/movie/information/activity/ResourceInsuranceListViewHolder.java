/*
 * Holds one list row's image, name, label and time views. ResourceInsuranceListAdapter creates one
 * per inflated row and keeps it in the row's tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ResourceInsuranceListViewHolder {

	public ImageView image;
	public TextView name;
	public TextView label;
	public TextView time;
	final ResourceInsuranceListAdapter adapter;
	
	ResourceInsuranceListViewHolder(ResourceInsuranceListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
