/*
 * Switches the image grid to the folder tapped in the popup. allImages is replaced by that group's
 * imageList, the grid adapter redraws and the popup closes. The position indexes imageGroups in
 * the same order that FolderPopAdapter lists them.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

import com.movie.information.images.ImageBucket2;

class ImageFolderItemClickListener implements AdapterView.OnItemClickListener {

	final ImageGridActivity activity;

	ImageFolderItemClickListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		activity.allImages = activity.imageGroups.get(arg2).imageList;
		activity.gridAdapter.notifyDataSetChanged();
		activity.popupWindow.dismiss();
	}
}
