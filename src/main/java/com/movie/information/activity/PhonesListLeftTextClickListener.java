/*
 * Closes the phone list screen when the head bar's left text is tapped, by finishing the owning
 * activity.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PhonesListLeftTextClickListener implements LeftTextViewClickListener{
	final PhonesListActivity activity;
	PhonesListLeftTextClickListener(PhonesListActivity phonesListActivity){
		this.activity=phonesListActivity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView v) {
		activity.finish();
	}

}
