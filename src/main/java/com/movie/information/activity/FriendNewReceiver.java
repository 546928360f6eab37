/*
 * Broadcast receiver tied to a FriendNewActivity. It calls loadFirstPage when an intent with the
 * action "FriendNewActivity" arrives and Utils.getIsRefreshNewFriend returns true for the
 * activity's context.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.movie.information.common.MLog;
import com.movie.information.common.Utils;

class FriendNewReceiver extends BroadcastReceiver {
    final FriendNewActivity   activity;

    FriendNewReceiver(FriendNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MLog.i("MQTT", "FriendNewActivity receiver");
        // A null intent, a null action or any other action is ignored; the action check is an
        // exact string match.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null
                    && action.equals("FriendNewActivity")
                    && Utils.getIsRefreshNewFriend(activity.context))// 是否刷新好友列表
            {
                activity.loadFirstPage();
            }
        }
    }
}
