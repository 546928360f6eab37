/*
 * Opens a downloaded file when a download row's action text is tapped. It asks FileUtils for an
 * Intent on the row's local path and starts it from the list activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.FileUtils;

class OpenFileClickListener implements View.OnClickListener {
	final ResourceDownloadAdapter adapter;
	private final int position;

	OpenFileClickListener(ResourceDownloadAdapter resourceDownloadAdapter, int position) {
		this.adapter = resourceDownloadAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The & operator does not short-circuit, so all three operands are evaluated. The row must
		// be finished and have a non-empty, non-null local path.
		if (adapter.beans.get(position).isIsok()
				& !"".equals(adapter.beans.get(position).getLocalUrl())
				& adapter.beans.get(position).getLocalUrl() != null) {
			Intent intent = FileUtils.openFile(adapter.beans.get(position)
					.getLocalUrl());
			adapter.activity.startActivity(intent);
		}
	}
}
