/*
 * Handles broadcasts whose action is "MainTabActivity" by reading the push_type extra. For push
 * types 1 to 4, 6 and 7, it shows the main tab's push indicator when the user is logged in and tab
 * 4 is not current. Type 5 opens the forced logout dialog and passes on the time extra.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.movie.information.common.DataBaseUtils;

class PushReceiver extends BroadcastReceiver {

	final MainTabActivity activity;

	PushReceiver(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {

			String action = intent.getAction();

			if (action == null) {
				return;
			}

			// Broadcasts with any other action, or with no action, are ignored.
			if (!action.equals("MainTabActivity")) {
				return;
			}

			if (MainTabActivity.currentTab != 4 && (intent
					.getStringExtra("push_type").equals("1")
					|| intent.getStringExtra("push_type")
							.equals("2")
					|| intent.getStringExtra("push_type")
							.equals("6")
					|| intent.getStringExtra("push_type")
							.equals("7"))) {

				boolean loginState = DataBaseUtils.getLoginState(activity.context);

				if (loginState) {
					activity.pushImage.setVisibility(View.VISIBLE);
				}

			}

			if (MainTabActivity.currentTab != 4 && (intent
					.getStringExtra("push_type").equals("3")
					|| intent.getStringExtra("push_type")
							.equals("4"))) {

				boolean loginState = DataBaseUtils.getLoginState(activity.context);

				if (loginState) {
					activity.pushImage.setVisibility(View.VISIBLE);
				}

			}

			// 强行下线
			if (intent.getStringExtra("push_type").equals("5")) {

				// Type 5 runs whatever the current tab or login state, and forwards the time extra
				// to the logout dialog.
				Intent forceOffline = new Intent();
				forceOffline.setClass(activity.context,
						LogoutDialogActivity.class);
				forceOffline.putExtra("time",
						intent.getStringExtra("time"));
				activity.startActivity(forceOffline);
			}

		}
	}
}
