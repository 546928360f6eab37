package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.information.view.CircleImageView;

/**
 * Holds one reply row's child views (up to nine images in three rows) so rebinding skips
 * findViewById lookups.
 */
class DetailViewHolder {
	public CircleImageView headImage;
	public ImageView louzhuImage;
	public TextView nameView;
	public TextView numView;
	public TextView contentView;
	public TextView timeView;
	public TextView lineTopView;
	public TextView lineBottomView;
	public LinearLayout rightLayout;
	public LinearLayout imageLayout1;
	public LinearLayout imageLayout2;
	public LinearLayout imageLayout3;
	public ImageView imageView1;
	public ImageView imageView2;
	public ImageView imageView3;
	public ImageView imageView4;
	public ImageView imageView5;
	public ImageView imageView6;
	public ImageView imageView7;
	public ImageView imageView8;
	public ImageView imageView9;
}
