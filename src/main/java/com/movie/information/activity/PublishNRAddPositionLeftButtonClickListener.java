/*
 * Closes the add-position screen without a result when the head bar's left button is tapped, then
 * asks Utils.hideInput to hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class PublishNRAddPositionLeftButtonClickListener  implements LeftButtonClickListener{
	final PublishNRAddPositionActivity activity;
	PublishNRAddPositionLeftButtonClickListener(PublishNRAddPositionActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onLeftButtonClicked(Button v) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}
