/*
 * Switches the image grid to the folder picked in the popup, then redraws the grid and closes the
 * popup.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 下拉列表的item点击监听
 *
 */
class ImageBucketItemClickListener implements AdapterView.OnItemClickListener {
	final CommunityImageGridActivity activity;
	
	ImageBucketItemClickListener(CommunityImageGridActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// allImages now refers to the bucket's own list, not a copy.
		activity.allImages = activity.imageBuckets.get(position).imageList;
		activity.gridAdapter.notifyDataSetChanged();
		activity.bucketPopup.dismiss();
	}
}
