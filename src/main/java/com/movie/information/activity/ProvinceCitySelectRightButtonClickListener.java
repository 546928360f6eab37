/*
 * Confirms the chosen province and city. If either name is missing it shows a toast and stays
 * open. Otherwise it returns province_name, city_name and city_id to the caller and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class ProvinceCitySelectRightButtonClickListener implements RightButtonClickListener{
	final ProvinceAndCitySelectAcitivy activity;
	ProvinceCitySelectRightButtonClickListener(ProvinceAndCitySelectAcitivy activity){
		this.activity=activity;
	}
	
	@Override
	public void onRightButtonClicked(Button b) {
		// The city is checked before the province, so when both are empty only the city toast
		// appears.
		if(Utils.isEmpty(activity.cityName)) {
			Utils.showToast(activity.context, "城市不能为空");
		} else if (Utils.isEmpty(activity.provinceName)) {
			Utils.showToast(activity.context, "省份不能为空");
		} else {
			
			Intent intent = new Intent();
			intent.putExtra("province_name", activity.provinceName);
			intent.putExtra("city_name", activity.cityName);
			intent.putExtra("city_id", activity.cityId);
			// A cityType of "1" selects result code 23002; any other value selects 26002.
			if(activity.cityType.equals("1")){
				activity.setResult(23002, intent);
			}else{
				activity.setResult(26002, intent);
			}		
			activity.finish();
		}
	}

}
