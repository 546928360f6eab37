package com.movie.information.start;

import android.app.Application;

import com.movie.information.TestSupport;
import com.movie.information.activity.MainTabActivity;
import com.movie.information.common.Utils;

import org.robolectric.util.ReflectionHelpers;

/** What the start's tests share: the app as a freshly started process on a phone, and a logged-in user. */
final class Phone {

	private Phone() {
	}

	/**
	 * Starts the backend replacement, gives the device the ANDROID_ID a phone has (Utils.getDeviceID
	 * takes 10 of its chars), and puts back the static state that a new process starts with (the
	 * JVM keeps it from one test to the next).
	 */
	static Application boot() {
		Application app = TestSupport.phone();
		ReflectionHelpers.setStaticField(Utils.class, "is_new", true);
		ReflectionHelpers.setStaticField(Utils.class, "tab_num", "1");
		ReflectionHelpers.setStaticField(Utils.class, "register_go", "");
		ReflectionHelpers.setStaticField(Utils.class, "is_loginOtherDevice", false);
		ReflectionHelpers.setStaticField(MainTabActivity.class, "currentTab", 1);
		return app;
	}

	/** Registers a user on the backend and stores it as logged in on this phone; returns its uid. */
	static String logIn(Application app) throws Exception {
		return TestSupport.logIn(app);
	}
}
