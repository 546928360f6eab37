/*
 * Reloads the friend activity's local data when a connectivity broadcast arrives while neither
 * mobile nor WiFi is connected.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//自定义广播接收器
class FriendActivityNetworkChangeReceiver extends BroadcastReceiver {
    final FriendActivity activity;
    FriendActivityNetworkChangeReceiver(FriendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectionManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a network type the device lacks, so the check below
        // treats null as not connected.
        NetworkInfo gprs = connectionManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectionManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        //移动网络和WiFi都未连接时，加载本地数据
        if ((gprs == null || !gprs.isConnected()) && (wifi == null || !wifi.isConnected())) {
            // Load failures are only logged, and the list keeps what it showed before.
            try {
                activity.loadLocalData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
