/*
 * Closes the province and city screen when the head bar's left text is tapped, by finishing the
 * activity without setting a result.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ProvinceCitySelectLeftTextClickListener implements LeftTextViewClickListener{
	final ProvinceAndCitySelectAcitivy activity;
	ProvinceCitySelectLeftTextClickListener(ProvinceAndCitySelectAcitivy activity){
		this.activity=activity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView v) {
		activity.finish();
	}

}
