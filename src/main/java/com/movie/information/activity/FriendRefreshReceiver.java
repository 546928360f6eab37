/*
 * Reacts to the "FriendActivity" broadcast the fragment registers for. It reloads the friend list
 * from the database when the list refresh flag is set, and updates the header badge when the
 * new-friend flag is set and there are unread items.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class  FriendRefreshReceiver extends BroadcastReceiver {
    final FriendFragment fragment;

    FriendRefreshReceiver(FriendFragment friendfragment) {
        fragment = friendfragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null && action.equals("FriendActivity")) {
            if (Utils.getIsRefreshFriendList(fragment.getActivity())) {

                try {
                    fragment.loadFromDatabase();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            // Only shows or restyles the badge, with the same over-9 rule as refreshUnreadBadge;
            // hiding it at zero is left to refreshUnreadBadge. Example: 2 new friends and 8
            // notices show "10" on icon_nums.
            if (Utils.getIsRefreshNewFriend(fragment.getActivity()) && Utils.getNewFriendNum(fragment.getActivity()) + Utils.getNewNotifyNum(fragment.getActivity()) > 0) {
                fragment.badgeLayout.setVisibility(View.VISIBLE);
                fragment.badgeText.setText(new StringBuilder(String.valueOf(Utils.getNewFriendNum(fragment.getActivity()) + Utils.getNewNotifyNum(fragment.getActivity()))).toString());
                if (Utils.getNewFriendNum(fragment.getActivity()) + Utils.getNewNotifyNum(fragment.getActivity()) > 9) {
                    fragment.badgeLayout.setBackgroundResource(R.drawable.icon_nums);
                } else {
                    fragment.badgeLayout.setBackgroundResource(R.drawable.icon_num);
                }
            }
        }
    }
}
