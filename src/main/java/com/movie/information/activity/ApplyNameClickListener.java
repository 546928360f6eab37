/*
 * Handles a tap on an applicant's name: only while the activity's resumed flag is true, it passes
 * that applicant's id to the activity's sendFriendRequest.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.ApplyListBean;

class ApplyNameClickListener implements View.OnClickListener {

	final ApplyListAdapter adapter;
	private final int position;

	ApplyNameClickListener(ApplyListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.activity.resumed) {
			adapter.activity.sendFriendRequest(adapter.activity.applyList.get(position).getId());
		}
	}
}
