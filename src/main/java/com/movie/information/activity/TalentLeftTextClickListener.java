/*
 * Gives the header's left text the same behaviour as its left button: the talent detail activity
 * is finished and the soft keyboard is hidden through Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

// 头部文本-监听
class TalentLeftTextClickListener implements LeftTextViewClickListener {
	final ResourceTalentDetailActivity activity;

	TalentLeftTextClickListener( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked( TextView arg0 )
	{
		activity.finish();
		Utils.hideInput( activity.context );
	}
}
