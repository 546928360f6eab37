/*
 * Handles the result of the registration login task. On start it hides the keyboard, shows the
 * register dialog and makes the header's right button unclickable. On success it records the login
 * state, uid, user name and password, stores a push device ID in the BeijingPushService
 * preferences, starts the push service and opens the success screen. On error it dismisses the
 * dialog and shows the message.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.LoginBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.task.ResultCallback;

class RegistrationCommitLoginCallback implements ResultCallback<LoginBean> {

    RegistrationCommitActivity activity;

    RegistrationCommitLoginCallback(RegistrationCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        Utils.hideInput(activity.context);
        activity.registerDialog.show();
        activity.headBar.setRightBtnClickable(false);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, LoginBean result) {
        activity.registerDialog.dismiss();
        DataBaseUtils.setLoginState(activity.context, true);
        DataBaseUtils.setUid(activity.context, result.getUid());
        Utils.saveUserName(activity.context, activity.userName);
        Utils.savePass(activity.context, activity.pass);
        SharedPreferences preferences = activity.getSharedPreferences(
                "BeijingPushService", Context.MODE_PRIVATE);
        Editor edit = preferences.edit();
        // When the server returns no device ID, one is built as the uid, a slash and the local
        // device ID; for example, uid 42 and device abc give 42/abc.
        if (Utils.isEmpty(result.getDevice_id())) {
            edit.putString("deviceID", DataBaseUtils.getUid(activity.context) + "/"
                            + Utils.getDeviceID(activity.context));
        } else {
            edit.putString("deviceID", result.getDevice_id());
        }
        // commit writes the preferences synchronously, so the device ID is stored before the push
        // service starts below.
        edit.commit();
        // The login state was set to true earlier in this method, and this reads it back before
        // starting the push service.
        if (DataBaseUtils.getLoginState(activity.context)) {
            PushService.start(activity.getApplicationContext());
        }
        Intent intent1 = new Intent();
        intent1.setClass(activity.context, RegistSucssessActivity.class);
        // Request code 901 matches the result code that the success screen's right button returns.
        activity.startActivityForResult(intent1, 901);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
        activity.registerDialog.dismiss();
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT)
                .show();
    }
}
