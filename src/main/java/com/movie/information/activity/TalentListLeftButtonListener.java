/*
 * Closes the talent list screen when the header's left button is pressed; nothing else happens
 * before the activity finishes.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

// 设置返回按钮-监听
class TalentListLeftButtonListener implements LeftButtonClickListener {
	final ResourceTalentListActivity activity;

	TalentListLeftButtonListener( final ResourceTalentListActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked( Button arg0 )
	{
		activity.finish();
	}

}
