/*
 * Finishes the collection screen when the header bar's left button is tapped, then passes its
 * mContext to Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class MyCollectionLeftButtonListener implements LeftButtonClickListener {

	final MyCollectionActivity activity;

	MyCollectionLeftButtonListener(MyCollectionActivity myCollectionActivity) {
		activity = myCollectionActivity;
	}

	@Override
	public void onLeftButtonClicked(Button btn_left) {
		activity.finish();
		Utils.hideInput(activity.mContext);
	}

}
