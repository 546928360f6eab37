/*
 * Reacts only to broadcasts with the action "FriendActivity". A stored flag decides whether the
 * friend list is reloaded, and another decides whether the new-friend badge is updated. The flags
 * are read here but not cleared.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class FriendActivityRefreshReceiver extends BroadcastReceiver {
    final FriendActivity activity;

    FriendActivityRefreshReceiver(FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null action is ignored.
        if (intent == null) return;
        final String str = intent.getAction();
        if (str == null) return;

        if (str.equals("FriendActivity")) {
            //刷新好友/组
            if (Utils.getIsRefreshFriendList(activity.context)) {
                try {
                    activity.loadLocalData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //刷新新的朋友
            if (Utils.getIsRefreshNewFriend(activity.context)) {
                // A count of zero leaves the badge as it was, and does not hide it.
                if (Utils.getNewFriendNum(activity.context) > 0) {
                    activity.newFriendBadge.setVisibility(View.VISIBLE);
                    activity.newFriendCount.setText(Utils.getNewFriendNum(activity.context) + "");

                    // Counts above 9 use icon_nums and smaller ones use icon_num. For example, 12
                    // takes icon_nums and 7 takes icon_num.
                    if (Utils.getNewFriendNum(activity.context) > 9) {
                        activity.newFriendBadge.setBackgroundResource(R.drawable.icon_nums);
                    } else {
                        activity.newFriendBadge.setBackgroundResource(R.drawable.icon_num);
                    }
                }
            }


        }
    }
}
