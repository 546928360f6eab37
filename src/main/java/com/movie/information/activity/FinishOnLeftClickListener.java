/*
 * Closes AlbumActivity by calling finish when the head bar's left text view is tapped; the tapped
 * view itself is ignored.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * 左上方返回按钮点击事件
 * 
 * 
 */
class FinishOnLeftClickListener implements LeftTextViewClickListener {

	final AlbumActivity activity;

	FinishOnLeftClickListener(AlbumActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.finish();
	}

}
