/*
 * Lets the user pick a service category and a city before publishing, then hands off to the next
 * step through the head bar's right button. onCreate optionally prefills type and city from the
 * launching intent, then initViews and initHeadBar shape the screen from that state. Row clicks
 * start the city or category pickers for a result. onActivityResult stores the returned values and
 * updates cityPickable, which onClick checks before opening the city picker.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class PublishNRTypeChooseActivity extends Activity implements
View.OnClickListener{

	private RelativeLayout cityLayout,typeLayout;
	private HeadBar headBar;
	private TextView cityText,typeText;
	Context context;
	private Intent categoryIntent;
	private String typeName = "";
	String typeId = "";
	private String cityName = "";
	String cityId = "";
	Intent incomingIntent;
	private ProgDialog progDialog;
	/**
	 * When false, tapping the city row only shows a toast instead of opening the picker; set from
	 * typeId in onCreate and after a category result.
	 */
	private boolean cityPickable = true;
	String publishId;
	
	

	private void initViews(){
		initHeadBar();
		cityLayout = (RelativeLayout) findViewById(R.id.publishnrtypechoose_btn1);
		typeLayout = (RelativeLayout) findViewById(R.id.publishnrtypechoose_btn2);
		typeText = (TextView) findViewById(R.id.publishnrtypechoose_type);
		cityText = (TextView) findViewById(R.id.publishnrtypechoose_city);
		
		// A non-empty typeId, which can only come from the prefill in onCreate at this point,
		// detaches the type row's listener so the category cannot be changed.
		if (typeId != null && !typeId.equals("")) {
			typeLayout.setOnClickListener(null);
			typeText.setText(typeName);
		}else{
			typeLayout.setOnClickListener(this);
		}
		 
		if (!Utils.isEmpty(cityName)) {
			String name = cityName;
                 // Strips one trailing "市" for display only; cityName keeps the full value, so a
                 // six-character name ending in it shows as five characters.
                 if (String.valueOf((name.charAt((name.length() - 1 ))))
                                 .equals("市")) {
                	 name = name.substring(0, name.length() - 1);
                 }
			cityText.setText(name);
		}
		cityLayout.setOnClickListener(this);
	}

	private void initHeadBar() {

		headBar = (HeadBar) findViewById(R.id.rlayout_publishnrtypechoose_headbar);

		// Uses the same typeId test as initViews, so the title and the locked type row always
		// agree.
		if (typeId != null && !typeId.equals("")) {
			headBar.setCenterTextText("修改已发布信息");
			headBar.setCenterTextSize(18);
		}else{
			headBar.setCenterTextText("发布本地服务");
			headBar.setCenterTextSize(18);
		}
		headBar.setLeftTvText("返回");
		headBar.setRightBtnText("下一步");
		headBar.setOnLeftButtonClickListener(new TypeChooseBackButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new TypeChooseBackTextListener(this));
		headBar.setOnRightButtonClickListener(new TypeChooseRightButtonListener(this));
	}


	/**
	 * Reuses the single categoryIntent built in onCreate; its answer is matched later by
	 * resultCode 1003, not by request code 1001.
	 */
	private void startCategoryChooser() {

		categoryIntent.setClass(context, SubCategorySelectedActivity.class);

	
		categoryIntent.putExtra("selected", typeName);

		categoryIntent.putExtra("datas", VariableData.publish);

		categoryIntent.putExtra("title", getString(R.string.tyep_selected));

		startActivityForResult(categoryIntent, 1001);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches on resultCode rather than requestCode: 4002 brings a chosen city, 1003 a
		// chosen category, and any other code changes nothing.
		switch (resultCode) {
		case 4002:
		cityName = data.getStringExtra("select_cityName");
		cityId = data.getStringExtra("select_cityId");
		
		String name = cityName;
        if (String.valueOf((name.charAt((name.length() - 1 ))))
                        .equals("市")) {
       	 name = name.substring(0, name.length() - 1);
        }
		cityText.setText(name);
		break;
		
		case 1003:
			// With no data, the previous typeName and typeId are kept and shown again.
			if(data!=null){
				typeName = data.getStringExtra("category_name");
				typeId = data.getStringExtra("category_id");
			}
			
			typeText.setText(typeName);
			// categories 1, 16 and 20 are published without a city
			if (typeId != null && (typeId.equals("1")||typeId.equals("16")||typeId.equals("20"))) {
				cityText.setText("");
				cityPickable = false;
			}else{
				// Re-shows the stored city, since an earlier no-city category may have blanked the
				// text while cityName stayed set.
				if (!Utils.isEmpty(cityName)) {
					String mname = cityName;
		                 if (String.valueOf((mname.charAt((mname.length() - 1 ))))
		                                 .equals("市")) {
		                	 mname = mname.substring(0, mname.length() - 1);
		                 }
					cityText.setText(mname);
				}
				cityPickable = true;
			}
			 
			
			break;
			
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.publishnrtypechoose_btn1:
			if (cityPickable) {
				Intent intent = new Intent();
				intent.setClass(context, ChooseCityActivity.class);
				// The request code 4001 is not checked on return; the city arrives under
				// resultCode 4002.
				intent.putExtra("Ishome", false);
				startActivityForResult(intent, 4001);
			}else{
				Utils.showToast(context, "请直接点击下一步");
			}
			break;
		case R.id.publishnrtypechoose_btn2:
			startCategoryChooser();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishnrtypechoose);
		context = this;
		progDialog = new ProgDialog(context, "获取分类信息");
		incomingIntent = getIntent();
		categoryIntent = new Intent();
		// Any non-null "tag" extra switches on prefilling; without it every field stays empty and
		// the city remains pickable.
		if (incomingIntent.getStringExtra("tag") != null) {
			publishId = incomingIntent.getStringExtra("id");
			typeId = incomingIntent.getStringExtra("type_id");
			typeName = incomingIntent.getStringExtra("type_name");
			cityId = incomingIntent.getStringExtra("city_id");
			cityName = incomingIntent.getStringExtra("city_name");
			// A null type_id leaves the city pickable, the same as a category outside 1, 16 and
			// 20.
			if (typeId != null) {
				if (typeId.equals("1")||typeId.equals("20")||typeId.equals("16")){
					cityPickable = false;
				}else{
					cityPickable = true;
				}
			}else{
				cityPickable = true;
			}
		}
		initViews();
	}


}
