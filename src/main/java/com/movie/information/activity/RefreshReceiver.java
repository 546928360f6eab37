/*
 * Handles the "PersonalCenterActivity" broadcast for TabHost5Activity by reading a stored
 * navigation target and acting on it once. Each recognised value is cleared from storage before
 * its action runs, so a second broadcast finds no target. "publish", "profess" and "cer_profess"
 * open their activities and "basic" starts loading personal info; any other stored value is left
 * untouched.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.movie.information.common.Utils;

class RefreshReceiver extends BroadcastReceiver {
    final TabHost5Activity activity;

    RefreshReceiver(TabHost5Activity tabhost5activity2) {
        activity = tabhost5activity2;
    }

    public void onReceive(Context context, Intent intent) {
        // Broadcasts with a null intent or action, or with any other action, are ignored.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals("PersonalCenterActivity")) {

                // The stored value is read again for each comparison; e.g. with "profess" stored,
                // the first two checks fail and the third opens MyProfessionalListActivity.
                if (Utils.getRegisterGo(activity.context).equals(
                        "publish")) {
                    Utils.saveRegisterGo(activity.context, "");
                    Intent intent2 = new Intent();
                    intent2.setClass(activity.context, PublishNRTypeChooseActivity.class);
                    activity.startActivity(intent2);
                } else if (Utils.getRegisterGo(activity.context)
                        .equals("basic")) {
                    Utils.saveRegisterGo(activity.context, "");
                    activity.loadPersonalInfo();
                } else if (Utils.getRegisterGo(activity.context).equals(
                        "profess")) {
                    Utils.saveRegisterGo(activity.context, "");
                    Intent intent2 = new Intent();
                    intent2.setClass(activity.context, MyProfessionalListActivity.class);
                    activity.startActivity(intent2);
                } else if (Utils.getRegisterGo(activity.context).equals(
                        "cer_profess")) {
                    Utils.saveRegisterGo(activity.context, "");
                    Intent intent2 = new Intent();
                    intent2.setClass(activity.context, CertificateListActivity.class);
                    activity.startActivity(intent2);
                }
            }
        }

    }
}
