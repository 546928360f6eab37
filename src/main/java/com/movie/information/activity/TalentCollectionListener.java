/*
 * Chooses what a tap on the header collect button does. A logged-in user triggers loadTalentInfo
 * when the talent's collection flag is "0" and loadDetail when it is "1"; any other flag value,
 * including null, does nothing. A user who is not logged in is sent to LoginActivity, and no
 * request is made.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

// 头部收藏按钮-设置监听
class TalentCollectionListener implements RightLefButtonClickListener {
	final ResourceTalentDetailActivity activity;

	TalentCollectionListener( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onRightLefButtonClicked( Button button )
	{
		if ( DataBaseUtils.getLoginState( activity.context ) ) // 查看是否登录
		{
			if ( "0".equals( activity.talentBean.getCollection() ) )
			{
				activity.loadTalentInfo();
			}
			else if ( "1".equals( activity.talentBean.getCollection() ) )
			{
				activity.loadDetail();
			}
		}
		else
		{
			Intent pendingIntent = new Intent();
			pendingIntent.setClass( activity.context, LoginActivity.class );
			activity.startActivity( pendingIntent );
		}
	}
}
