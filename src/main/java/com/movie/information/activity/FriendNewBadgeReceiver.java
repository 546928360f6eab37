/*
 * Updates the new-notification badge of FriendNewActivity when a broadcast with the action
 * "SystemNotifyActivity" arrives. The badge is shown only when the stored refresh flag is set and
 * the stored notification count is above zero; otherwise it is hidden. Broadcasts that have no
 * intent or no action are ignored.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class FriendNewBadgeReceiver extends BroadcastReceiver {

	final FriendNewActivity activity;

	FriendNewBadgeReceiver(FriendNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (null != intent) {
			String action = intent.getAction();
			if (action != null && action.equals("SystemNotifyActivity")) {
				// Skipped while the activity's badge views are still null.
				if (activity.numLayout != null && activity.numText != null) {
					if (Utils.getIsRefreshNewFriend(activity.context)
							&& Utils.getNewNotifyNum(activity.context) > 0) {
						activity.numLayout.setVisibility(View.VISIBLE);
						activity.numText.setText(Utils.getNewNotifyNum(activity.context) + "");
						// Counts of 10 or more get the icon_nums background and 1 to 9 get
						// icon_num; for example, a count of 12 uses icon_nums.
						if (Utils.getNewNotifyNum(activity.context) > 9) {
							activity.numLayout.setBackgroundResource(R.drawable.icon_nums);
						} else {
							activity.numLayout.setBackgroundResource(R.drawable.icon_num);
						}
					} else {
						activity.numLayout.setVisibility(View.GONE);
					}
				}
			}
		}
	}
}
