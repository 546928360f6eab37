package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化广播
 */
class NetworkChangeReceiver extends BroadcastReceiver {
    final com.movie.information.activity.FriendFragment owner;
    NetworkChangeReceiver(com.movie.information.activity.FriendFragment friendFragment) {
        this.owner = friendFragment;
    }
    /**
     * Falls back to local data when neither mobile nor Wi-Fi is connected. A device without
     * one of those network types gets null for it, which counts as not connected.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo gprs = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((gprs == null || (!gprs.isConnected()))//移动网络
                && (wifi == null || (!wifi.isConnected()))) {//没有wifi
            //没有网络改数据库中获取
            try {
                owner.loadFromDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
