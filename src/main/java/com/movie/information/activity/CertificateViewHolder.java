/*
 * Cache of one certificate row's child views. It is created once per inflated row and stored as
 * the row's tag, so recycled rows skip the findViewById lookups.
 */
package com.movie.information.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class CertificateViewHolder {
	final CertificateListAdapter adapter;
	
	CertificateViewHolder(CertificateListAdapter adapter) {
		this.adapter = adapter;
	}
	
	public ImageView level1;
	public ImageView level2;
	public ImageView level3;
	public ImageView level4;
	public ImageView level5;
	public TextView professionText;
	public Button actionButton;
}
