package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.UpdateBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * Result handler for the update check; it only acts on success, so failures and start are ignored
 * silently.
 */
class MainTabUpdateCallback implements ResultCallback<UpdateBean> {
	
	   final MainTabActivity activity;

	   MainTabUpdateCallback(MainTabActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onError(AsyncTask<?, ?, ?> task, Throwable exception, String errorMsg) {
			
		}

		@Override
		public void onStart(AsyncTask<?, ?, ?> task) {

		}

		/**
		 * Shows the update dialog only when is_new is exactly "1" and the server version is higher
		 * than activity.appVersion, comparing dot-separated parts by value.
		 */
		@Override
		public void onSuccess(AsyncTask<?, ?, ?> task, UpdateBean results) {
			//检查版本更新
			if(results.getIs_new().equals("1")){
				
				// 跟据版本号判断 后台传过来的版本号若大于当前版本号则更新
				if (Utils.compareVersions(activity.appVersion, results.getVersion()) < 0) {
					// 更新地址
					String new_url = results.getUpdate_url();
					// 更新内容
					String new_content = results.getContent();
					
					activity.showUpdateDialog(new_url, new_content);
				}
			}
		}

	}
