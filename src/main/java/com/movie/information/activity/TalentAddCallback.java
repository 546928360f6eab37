/*
 * Reports the outcome of an add request from the talent detail screen by toast alone: the error
 * message on failure and a fixed confirmation on success. Unlike the other detail-screen
 * callbacks, it shows no progress dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

// 异步完成回调
class TalentAddCallback implements ResultCallback<Void> {
	final ResourceTalentDetailActivity activity;

	TalentAddCallback( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onStart( final AsyncTask<?, ?, ?> task )
	{

	}

	@Override
	public void onError( AsyncTask<?, ?, ?> task, Throwable ex, String message )
	{
		Utils.showToast( activity.context, message );
	}

	@Override
	public void onSuccess( AsyncTask<?, ?, ?> task, Void result )
	{
		Utils.showToast( activity.context, "添加成功，等待对方接受" );
	}

}
