/*
 * Tracks a send request from the talent detail screen, showing the progress dialog on start and
 * dismissing it on success or error. A failure toasts the error message, and a success toasts a
 * fixed confirmation.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

// 发送完成回调函数
class TalentSendCallback implements ResultCallback<Void> {
	final ResourceTalentDetailActivity activity;

	TalentSendCallback( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onStart( final AsyncTask<?, ?, ?> task )
	{
		activity.progDialog.show();
	}

	@Override
	public void onError( AsyncTask<?, ?, ?> task, Throwable ex, String message )
	{
		Utils.showToast( activity.context, message );
		activity.progDialog.dismiss();
	}

	@Override
	public void onSuccess( AsyncTask<?, ?, ?> task, Void result )
	{
		activity.progDialog.dismiss();
		Utils.showToast( activity.context, "发送成功" );
	}
}
