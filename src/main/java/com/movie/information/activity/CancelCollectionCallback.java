/*
 * Drives the talent detail screen through an asynchronous cancel-collection request: the progress
 * dialog is shown when the task starts and dismissed on either outcome. On success the header
 * button switches to the uncollected icon and the talent's collection flag is reset to "0", which
 * TalentCollectionListener reads to choose its next action; on error only the message is toasted.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

// 异步完成回调-取消收藏回调
class CancelCollectionCallback implements ResultCallback<Void> {
	final ResourceTalentDetailActivity activity;

	CancelCollectionCallback( final ResourceTalentDetailActivity activity ) {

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
		activity.progDialog.dismiss();
		Utils.showToast( activity.context, message );
	}

	@Override
	public void onSuccess( AsyncTask<?, ?, ?> task, Void result )
	{
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground( R.drawable.collection ); // 收藏按钮变化
		activity.talentBean.setCollection( "0" );
		Utils.showToast( activity.context, "取消收藏成功" );
	}

}
