/*
 * Handles the result of an album delete request for MyAlbumActivity; on success and on error alike
 * it shows a toast and reloads the album list, so the screen is refreshed either way.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class DeleteAlbumCallback implements ResultCallback<Void> {
	
	final MyAlbumActivity activity;

  DeleteAlbumCallback(MyAlbumActivity activity) {
     this.activity = activity;
  }
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception, String errorMsg) {
		Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
		activity.loadData();
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void results) {
		Utils.showToast(activity.mContext, "删除成功");
		activity.loadData();
	}

}
