/*
 * Caches the seven views of one talent row so a recycled row skips the findViewById calls.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordTalentViewHolder {
	public ImageView image;
	public ImageView genderIcon;
	public TextView name;
	public TextView age;
	public TextView workState;
	public TextView city;
	public TextView position;

	KeywordTalentViewHolder(KeywordTalentListAdapter adapter) {
		this.adapter = adapter;
	}

	final KeywordTalentListAdapter adapter;
}
