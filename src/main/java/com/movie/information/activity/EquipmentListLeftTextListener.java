/*
 * Closes the equipment list activity when the head bar's left text is clicked.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class EquipmentListLeftTextListener implements LeftTextViewClickListener{
	final ResourceEquipmentListActivity activity;
	
	EquipmentListLeftTextListener(ResourceEquipmentListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.finish();
	}
	
}
