package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络监听
 * 
 * 
 */
class TabHost3NetworkReceiver extends BroadcastReceiver
{
    final TabHost3Activity activity;

    TabHost3NetworkReceiver(TabHost3Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Falls back to the local database when neither mobile nor Wi-Fi is connected. A device
        // without one of those network types gets null info for it, which counts as not connected.
        if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null
                || !wifiNetInfo.isConnected())) {

            try {
            	activity.firstGetGroups();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
