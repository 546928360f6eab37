/*
 * Starts a download for one row of ResourceDownloadAdapter when its download icon is tapped. The
 * activity's needRefresh flag works as a one-at-a-time lock and stays false while a download runs.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class DownloadClickListener implements View.OnClickListener {
	final ResourceDownloadAdapter adapter;
	private final int position;

	DownloadClickListener(ResourceDownloadAdapter resourceDownloadAdapter, int position) {
		this.adapter = resourceDownloadAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// 如果有正在下载的，只提示，不再开始新的下载
		if (!adapter.activity.needRefresh) {
			Utils.showToast(adapter.activity.context, "您每次只能下载一条");
			return;
		}
		// Rows that are already finished (isok) or already marked as downloading are ignored
		// without any message.
		if (adapter.beans.get(position).isIsok()
				|| adapter.beans.get(position).isIsdown()) {
			return;
		}
		// Both flags are set before the url check; an empty url clears them again before returning.
		adapter.activity.needRefresh = false;
		adapter.beans.get(position).setIsdown(true);
		if (adapter.activity.adapter != null) {
			adapter.activity.adapter.notifyDataSetChanged();
		}
		// The url is stored on the activity. The row's id string is parsed to int for
		// startDownload, so a non-numeric id throws NumberFormatException.
		adapter.activity.url = adapter.beans.get(position).getFile_url();
		adapter.holder.icon.setVisibility(View.GONE);
		if (adapter.activity.url.equals("")) {
			Utils.toast(adapter.context, "下载地址错误");
			adapter.activity.needRefresh = true;
			adapter.beans.get(position).setIsdown(false);
			if (adapter.activity.adapter != null) {
				adapter.activity.adapter.notifyDataSetChanged();
			}
			return;
		}
		adapter.activity.startDownload(
				Integer.parseInt(adapter.beans.get(position).getId()),
				adapter.activity.url);
	}
}
