/*
 * Redraws the image grid when an item of a list is clicked, without reading which row it was.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * item点击监听事件
 *
 */
class ImageGridPopupItemClickListener implements AdapterView.OnItemClickListener {
	final CommunityImageGridActivity activity;
	
	ImageGridPopupItemClickListener(CommunityImageGridActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.gridAdapter.notifyDataSetChanged();
	}
}
