/*
 * Closes the equipment list activity when the head bar's left button is clicked.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class EquipmentListLeftButtonListener implements LeftButtonClickListener{
	final ResourceEquipmentListActivity activity;
	
	EquipmentListLeftButtonListener(ResourceEquipmentListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.finish();
	}
	
}
