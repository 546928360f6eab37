/*
 * Search form for finding friends by name, home town, job and works. Home town comes from
 * ProvinceAndCitySelectAcitivy, started for result with the current selection. Job comes from a
 * category list fetched with CategoryListTask. onActivityResult stores whichever pick comes back,
 * and search checks that at least one condition is set before opening
 * AddFriendSearchResultActivity with the conditions as extras.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 添加好友、搜索好友-综合搜索界面
 *
 */
public class AddFriendComprehensiveSearchActivity extends Activity implements View.OnClickListener{
	private HeadBar headBar;
	Intent intent;
	Context context;
	private EditText nameEdit;
	private EditText worksEdit;
	private RelativeLayout homeTownLayout;
	private RelativeLayout jobLayout;
	private TextView homeTownText;
	private TextView jobText;
	private Button searchButton;
	private Intent resultIntent;
	ProgDialog progDialog;
	private Intent cityIntent;
	/**
	 * 市区代码
	 */
	private String cityId = "";
	/**
	 * 市区名称
	 */
	private String cityName = "";
	/**
	 * 职业代码
	 */
	private String categoryId = "";
	/**
	 * 职业名称
	 */
	String categoryName = "";
	/**
	 * 省会名称
	 */
	private String provinceName = "";
	
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new AddFriendSearchBackListener(this));
		headBar.setOnLeftTextViewClickListener(new AddFriendSearchBackTextListener(this));
	}
	
 private void initViews(){
	 nameEdit = (EditText) findViewById(R.id.et_name);
		worksEdit = (EditText) findViewById(R.id.et_zuopin);
		homeTownLayout = (RelativeLayout) findViewById(R.id.rl_jiguan);
		jobLayout = (RelativeLayout) findViewById(R.id.rl_zhiye);
		homeTownText = (TextView) findViewById(R.id.tv_jiguan);
		jobText = (TextView) findViewById(R.id.tv_zhiye);
		searchButton = (Button) findViewById(R.id.btn_search);
		
		searchButton.setOnClickListener(this);
		homeTownLayout.setOnClickListener(this);
		jobLayout.setOnClickListener(this);
 }
 
 private void search(){
		// All four conditions empty shows a prompt; otherwise the search runs even with just one,
		// such as only a works title. The job check uses categoryId, but the extra sent is
		// categoryName, and the home town is sent as cityId.
		if(Utils.isEmpty(nameEdit.getText().toString())&&Utils.isEmpty(cityId)&&Utils.isEmpty(categoryId)&&Utils.isEmpty(worksEdit.getText().toString())){
			Utils.showToast(context, "请编辑查询条件");
		}
		else
		{
			// The result intent is built once and reused. Every extra is overwritten on each
			// search, and phone is always empty.
			if (resultIntent == null) {
				resultIntent = new Intent();
				resultIntent.setClass(context, AddFriendSearchResultActivity.class);
			}
			resultIntent.putExtra("phone", "");
			resultIntent.putExtra("name", nameEdit.getText().toString());
			resultIntent.putExtra("jiguan", cityId);
			resultIntent.putExtra("zhiye", categoryName);
			resultIntent.putExtra("zuopin", worksEdit.getText().toString());
			startActivity(resultIntent);
		}
	}
 
 
 

	
	private void loadCategories(){
		CategoryListTask task = new CategoryListTask(new AddFriendCategoryCallback(this));
        // Asks for category list type "3"; AddFriendCategoryCallback handles the result.
        task.execute(new String[]{"3"});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatch is on resultCode, not requestCode: 1002 carries a chosen category and 23002 a
		// chosen city with its province. Other codes change nothing.
		switch (resultCode) {
		case 1002:
			categoryName = data.getStringExtra("category_name");
			categoryId = data.getStringExtra("category_id");
			jobText.setText(categoryName);
			break;
		case 23002:
			if(data!=null){
				cityName = data.getStringExtra("city_name");
				cityId = data.getStringExtra("city_id");
				provinceName = data.getStringExtra("province_name");
				homeTownText.setText(cityName);
			}
			
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_jiguan:
			// city_type and the initial province are set only when the intent is first built.
			// Province, city name and id are refreshed on every tap, so the picker opens on the
			// current selection.
			if (cityIntent == null) {
				cityIntent = new Intent();
				cityIntent.setClass(context, ProvinceAndCitySelectAcitivy.class);
				cityIntent.putExtra("city_type", "1");
				cityIntent.putExtra("province_name", "");
			}
			/**
			 * 传入参数
			 */
			cityIntent.putExtra("province_name", provinceName);
			cityIntent.putExtra("city_name", cityName);
			cityIntent.putExtra("city_id", cityId);
			// 23001 is the request code; the picker's answer is recognised by result code 23002 in
			// onActivityResult.
			startActivityForResult(cityIntent, 23001);
			break;
		case R.id.rl_zhiye:
			loadCategories();
			break;
		case R.id.btn_search:
			search();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addfriendcomprehensivesearch);
		context = this;
		progDialog = new ProgDialog(context,"加载中");
		initHeadBar();
		initViews();
	}

}
