/*
 * Handles the collect request from the talent detail screen, showing the progress dialog on start
 * and dismissing it on either outcome. On success the header button gets the collected icon and
 * the talent's collection flag becomes "1", so the next header tap in TalentCollectionListener
 * takes its "1" branch; errors only show the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class TalentCollectCallback implements ResultCallback<Void>{
	final ResourceTalentDetailActivity activity;

	TalentCollectCallback( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onStart( AsyncTask<?, ?, ?> task )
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
		activity.headBar.setRightLefBtnBackground( R.drawable.collected ); // 收藏按钮变化:收藏完成
		activity.talentBean.setCollection( "1" );
		Utils.showToast( activity.context, "收藏成功" );
	}

}
