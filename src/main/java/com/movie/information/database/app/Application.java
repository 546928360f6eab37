package com.movie.information.database.app;

import com.movie.information.database.ActiveAndroid;

/** 应用启动时打开聊天数据库（清单中 application 的 android:name）。 */
public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ActiveAndroid.initialize(this);
	}
}
