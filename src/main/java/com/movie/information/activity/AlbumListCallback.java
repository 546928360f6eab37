/*
 * Receives the album-list fetch result for MyAlbumActivity, refills the activity's mAlbumList and
 * tells its adapter to redraw.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.AlbumListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class AlbumListCallback implements ResultCallback<List<AlbumListBean>> {
	
	final MyAlbumActivity activity;

   AlbumListCallback(MyAlbumActivity activity) {
      this.activity = activity;
   }
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception, String errorMsg) {
		// 正常失败情况
		Utils.showToast(activity.mContext, errorMsg);
		// The "data is empty" error clears the list so albums no longer on the server stop
		// showing; other errors only show the toast.
		if(errorMsg!=null && errorMsg.equals("数据为空")){
			activity.mAlbumList.clear();
			activity.adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<AlbumListBean> results) {

		// An empty result leaves the previous albums in place, though the adapter is still
		// notified.
		if (results.size() > 0) {
			activity.mAlbumList.clear();

			activity.mAlbumList.addAll(results);
		}
		activity.adapter.notifyDataSetChanged();
	}

}
