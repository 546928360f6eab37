/*
 * Click listener for one row of AddFriendSearchAdapter, tied to that row's position when created.
 * A logged-in user gets the activity's verify dialog for the user at that position in
 * adapter.users. Otherwise LoginActivity opens.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.bean.SearchUserBean;
import com.movie.information.common.DataBaseUtils;

class SearchUserClickListener implements View.OnClickListener {

	final AddFriendSearchAdapter adapter;
	/**
	 * This field is final, so a listener always uses the position it was built with.
	 */
	private final int position;
	SearchUserClickListener(AddFriendSearchAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View paramView)
	{
		if(DataBaseUtils.getLoginState(adapter.activity.context))
        {
			adapter.activity.showVerifyDialog(adapter.users.get(position).getId());
        } else
        {
			Intent intent = new Intent();
            intent.setClass(adapter.activity.context, LoginActivity.class);
            adapter.activity.startActivity(intent);
        }
	}
}
