package com.movie.information.activity;

import android.widget.TextView;

/**
 * Field bag filled in MyProfessionalWorkListAdapter.getView, one instance per built row.
 */
class MyProfessionalWorkViewHolder {
	final MyProfessionalWorkListAdapter adapter;

	MyProfessionalWorkViewHolder(MyProfessionalWorkListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView nameView; // 作品名
	public TextView typeView; // 类型
	public TextView timeView; // 年份
	public TextView blankView; // 空白
	
}
