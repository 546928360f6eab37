/*
 * Closes the province and city screen when the head bar's left button is tapped, by finishing the
 * activity without setting a result.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ProvinceCitySelectLeftButtonClickListener implements LeftButtonClickListener{
	final ProvinceAndCitySelectAcitivy activity;
	ProvinceCitySelectLeftButtonClickListener(ProvinceAndCitySelectAcitivy activity){
		this.activity=activity;
	}

	@Override
	public void onLeftButtonClicked(Button b) {
		activity.finish();
	}

}
