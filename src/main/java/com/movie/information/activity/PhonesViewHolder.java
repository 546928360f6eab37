/*
 * Caches a phone row's TextView so recycled rows skip the findViewById lookup.
 */
package com.movie.information.activity;

import android.widget.TextView;

class PhonesViewHolder{
	final PhonesListAdapter adapter;
	PhonesViewHolder(PhonesListAdapter phonesListAdapter){
		this.adapter=phonesListAdapter;
	}
	public TextView textView;
}
