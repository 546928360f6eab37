/*
 * Holds the name, time, type and divider views of one works row, plus the adapter that created it.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 作品列表项控件
 * 
 */
class WorkViewHolder {
  public TextView nameView;
  public TextView timeView;
  public TextView typeView;
  public ImageView lineView;
  final WorkListAdapter adapter;

  WorkViewHolder(WorkListAdapter adapter) {
    this.adapter = adapter;
  }
}
