/*
 * Reacts to the "FriendActivity" broadcast for TabHost3Activity. It reloads the groups when Utils
 * flags the friend list for refresh, and shows the new-friend badge when that flag is set and the
 * count is above zero.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

/**
 * 好友列表刷新与新好友提醒的广播处理
 * 
 * 
 */
class TabHost3FriendReceiver extends BroadcastReceiver
{
    final TabHost3Activity activity;

    TabHost3FriendReceiver(TabHost3Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onReceive(Context arg0, Intent intent){

        if (intent != null) {
            String action = intent.getAction();

            if ((action != null) && (action.equals("FriendActivity"))) {
            	
				if (Utils.getIsRefreshFriendList(activity.context)) {

					try {
						activity.firstGetGroups();
					} catch (Exception e) {
						// Load failures are only logged.
						e.printStackTrace();
					}
				}
				
				// This only shows and updates the badge; it never hides it.
				if (Utils.getIsRefreshNewFriend(activity.context)
						&& Utils.getNewFriendNum(activity.context) > 0) {

					activity.llNum.setVisibility(View.VISIBLE);
					activity.tvNum.setText(Utils.getNewFriendNum(activity.context) + "");
					// Counts of two digits or more use the wider icon_nums background: 12 selects
					// icon_nums, 9 selects icon_num.
					if (Utils.getNewFriendNum(activity.context) > 9) {
						activity.llNum
								.setBackgroundResource(R.drawable.icon_nums);
					} else {
						activity.llNum
								.setBackgroundResource(R.drawable.icon_num);
					}
				}
            }
        }
    }
}
