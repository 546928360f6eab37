/*
 * Click handler for one search result row. It sends a search request with the id of the user at
 * the position fixed when the listener was built; the list is read at click time.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.SearchUserBean;

class SearchUserDetailClickListener implements View.OnClickListener
{
    final AddFriendSearchAdapter adapter;
    private final int position;

    SearchUserDetailClickListener(AddFriendSearchAdapter addfriendsearchadapter, int i)
    {
        adapter = addfriendsearchadapter;
        position = i;
    }

	@Override
	public void onClick(View v)
	{
		adapter.activity.sendSearchRequest(adapter.users.get(position).getId());
	}
}
