/*
 * Leaves the talent detail screen when the header's left button is pressed, finishing the activity
 * and then hiding the soft keyboard through Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

// 左上角返回按钮-设置监听-返回
class TalentHeadLeftClickListener implements LeftButtonClickListener {
	final ResourceTalentDetailActivity activity;

	TalentHeadLeftClickListener( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked( Button arg0 )
	{
		activity.finish();
		Utils.hideInput( activity.context );
	}
}
