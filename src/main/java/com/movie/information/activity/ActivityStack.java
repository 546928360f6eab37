/*
 * A single shared instance tracks the activities passed to add, so one finishAll call can close
 * every screen still open.
 */
package com.movie.information.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的界面栈：界面加入后，可一次全部关闭（退出应用）
 */
public class ActivityStack {

	private static final ActivityStack INSTANCE = new ActivityStack();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityStack getInstance() {
		return INSTANCE;
	}

	public void add(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 关闭所有加入过且未关闭的界面，并清空栈
	 */
	public void finishAll() {
		for (Activity activity : activities) {
			// An activity that is already finishing is skipped, so finish is not called on it
			// again.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
