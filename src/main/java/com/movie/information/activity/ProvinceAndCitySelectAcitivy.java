/*
 * Lets the user pick a province and then a city, showing each choice in its own row. Tapping the
 * province row starts a ProvinceListTask whose ProvinceLoadCallback receives the list. Tapping the
 * city row needs a chosen province first. It then either reloads the provinces or looks up the
 * province id and starts a ProvinceCityListTask. Choices come back through onActivityResult, keyed
 * by result code, and picking a different province clears the city. The provinces list is shared
 * between the loading callbacks and the city-row click check, so it is created in onCreate before
 * any click can read it.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CityBean;
import com.movie.information.bean.ProvinceListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ProvinceCityListTask;
import com.movie.information.task.ProvinceListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;

public class ProvinceAndCitySelectAcitivy extends NetBaseActivity implements View.OnClickListener{
	Context context;
	private HeadBar headBar;
	private RelativeLayout provinceRl,cityRl;
	TextView provinceTx,cityTx;
	private Intent intent;
	String provinceName = "";//省
	String cityName = "";//市
	String cityId = "";//市ID
	ArrayList<ProvinceListBean> provinces;//省列表
	ArrayList<CityBean> cities;//市列表
	ProgDialog progDialog ;//加载动画
	/**
	 * Read from the city_type extra; initHeadBar compares it to "1" to choose between the
	 * native-place title and the location title.
	 */
	String cityType;//1为籍贯，否则为所在地
	/**
	 * 初始化控件
	 */
	private void initViews(){
		provinceRl = (RelativeLayout)findViewById(R.id.province_rl);
		provinceRl.setOnClickListener(this);
		cityRl = (RelativeLayout)findViewById(R.id.city_rl);
		cityRl.setOnClickListener(this);
		
		provinceTx = (TextView)findViewById(R.id.province_tx);
		cityTx = (TextView)findViewById(R.id.city_tx);
		provinceTx.setText(provinceName);
		cityTx.setText(cityName);
	}
	/**
	 * 加载城市列表
	 * @param provinceName
	 */
	private void loadCities(String provinceName){
		// The callback holds this activity so the loaded city list can be handled here.
		ProvinceCityLoadCallback callback = new ProvinceCityLoadCallback(this);
		String proID = findProvinceId(provinceName);
		new ProvinceCityListTask(callback).execute(proID);
	};
	/**
	 * Scans every entry in provinces and compares against the activity's provinceName field. With
	 * no break it returns the id of the last match, or null when nothing matches or the list is
	 * empty.
	 */
	private String findProvinceId(String provinceName){
		String proID = null;
		for(int i = 0; i < provinces.size(); i++){
			ProvinceListBean proBean = new ProvinceListBean();
			proBean = provinces.get(i);
			if(proBean.getProvince_name().equals(this.provinceName)){
				proID = proBean.getProvince_id();
			}
		}
		return proID;
	};
	/**
	 * 初始化头部
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		if(cityType.equals("1")){
			headBar.setCenterTextText("选择籍贯");
		}else{
			headBar.setCenterTextText("所在地");
		}
		headBar.setLeftTvText("返回");
		// Each header control gets its own listener object bound to this activity.
		headBar.setOnLeftButtonClickListener(new ProvinceCitySelectLeftButtonClickListener(this));
		headBar.setOnLeftTextViewClickListener(new ProvinceCitySelectLeftTextClickListener(this));
		headBar.setOnRightButtonClickListener(new ProvinceCitySelectRightButtonClickListener(this));
	}
	/**
	 * 加载省份列表
	 */
	private void selectProvince(){
		loadProvinces();
	}
	/**
	 * 加载城市列表
	 */
	final void selectCity(){
		loadCities(provinceTx.getText().toString());
	}
	/**
	 * 加载省份列表
	 */
	private void loadProvinces(){
		ProvinceLoadCallback callback = new ProvinceLoadCallback(this);
		ProvinceListTask task = new ProvinceListTask(callback);
		task.execute();
	}
	/**
	 * 如果进入没加载省份列表时，防止点击事件出错默认加载一次
	 */
	private void loadProvincesForCity(){
		// Uses ProvinceReloadCallback instead of the ProvinceLoadCallback used by loadProvinces,
		// so the result is handled in a different way when the load comes from the city row.
		ProvinceReloadCallback callback = new ProvinceReloadCallback(this);
		ProvinceListTask task = new ProvinceListTask(callback);
		task.execute();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Dispatches on resultCode rather than requestCode: 24002 carries a province choice and
		// 25002 carries a city choice.
		switch(resultCode){
			case 24002:
				//省选择的返回
				if(data != null){
					// The old name is compared before it is overwritten. Going from "A" to "B"
					// empties the city text, while picking "A" again keeps it.
					if(!provinceName.equals(data.getStringExtra("category_name"))){
						this.cityName = "";
						cityTx.setText(cityName);
					}
					provinceName = data.getStringExtra("category_name");
					provinceTx.setText(provinceName);
				}
				break;
			case 25002:
				//市选择的返回，更新控件
				if(data != null){
					cityName = data.getStringExtra("category_name");
					cityId = data.getStringExtra("category_id");
					cityTx.setText(cityName);
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.province_rl:
				selectProvince();
				break;
			case R.id.city_rl:
				//先判断省份列表是否为空，如果为空就加载一次
				if(this.provinceName.equals("")){
					Utils.showToast(context, "请先选择省份");
				}else if(provinces.size() < 1){
					loadProvincesForCity();
				}else{
					selectCity();
				}
				
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_borncityselect);
		context = this;
		progDialog = new ProgDialog(context, "加载数据");
		intent = this.getIntent();
		if(intent != null){
			// These extras replace the "" defaults. getStringExtra returns null for any extra that
			// was not passed.
			cityType = intent.getStringExtra("city_type");
			provinceName = intent.getStringExtra("province_name");
			cityName = intent.getStringExtra("city_name");
			cityId = intent.getStringExtra("city_id");
		}else{
			intent = new Intent();
		}
		// Both lists are created before initViews attaches click listeners, so the size check in
		// onClick has a list to read.
		provinces = new ArrayList<ProvinceListBean>();
		cities = new ArrayList<CityBean>();
		initHeadBar();
		initViews();
	}
}
