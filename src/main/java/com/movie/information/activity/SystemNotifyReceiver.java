/*
 * Listens for broadcasts whose action is the string "SystemNotifyActivity" and reacts by calling
 * loadFirstPage on the activity it was built with.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the first page when the push service announces a new system notification.
 */
class SystemNotifyReceiver extends BroadcastReceiver {
    final SystemNotifyActivity activity;

    SystemNotifyReceiver(SystemNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a missing action is ignored. Only an exact, case-sensitive match on the
        // action starts the reload.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals("SystemNotifyActivity")) {
                activity.loadFirstPage();
            }
        }
    }
}
