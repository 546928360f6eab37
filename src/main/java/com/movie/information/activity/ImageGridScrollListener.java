/*
 * Toggles activity.uploading around scrolling of the image grid: every scroll callback sets it to
 * false, and every change of scroll state sets it back to true. When scrolling comes to rest
 * (idle), the grid adapter is also redrawn.
 */
package com.movie.information.activity;

import android.widget.AbsListView;

class ImageGridScrollListener implements AbsListView.OnScrollListener {

	final ImageGridActivity activity;

	ImageGridScrollListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.uploading = false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			activity.uploading = true;
			activity.gridAdapter.notifyDataSetChanged();
			break;
		}
		activity.uploading = true;
	}
}
