/*
 * Runs at process start, before any activity: opens the chat database helper and sets up the
 * shared image loader with default settings.
 */
package com.movie.information.database.app;

import com.movie.information.database.ActiveAndroid;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** 应用启动时打开聊天数据库、初始化图片加载器（清单中 application 的 android:name）。 */
public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ActiveAndroid.initialize(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
