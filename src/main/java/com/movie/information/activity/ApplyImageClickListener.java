package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.ApplyListBean;

/**
 * An avatar tap calls sendFriendRequest with the applicant id.
 */
class ApplyImageClickListener implements View.OnClickListener {

	final ApplyListAdapter adapter;
	private final int position;

	ApplyImageClickListener(ApplyListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// FriendNewBusinessCardDetailCallback clears resumed when it starts, so taps are ignored
		// until resumed is set again.
		if (adapter.activity.resumed) {
			adapter.activity.sendFriendRequest(adapter.activity.applyList.get(position).getId());
		}
	}
}
