/*
 * Closes the talent list screen when the header's left text is pressed, matching what
 * TalentListLeftButtonListener does for the left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

// 设置文本-监听
class TalentListLeftTextListener implements LeftTextViewClickListener {
	final ResourceTalentListActivity activity;

	TalentListLeftTextListener( final ResourceTalentListActivity activity ) {

		this.activity = activity;
	}
	
	@Override
	public void onLeftTextViewClicked( TextView arg0 )
	{
		activity.finish();
	}

}
