/*
 * Shows a paged, pull-to-refresh list of crew hotels filtered by type, city and district category.
 * Each list request goes through HotelListTask. First load, pull refresh and load more differ only
 * in their callback and in how they set the shared page counter. Tapping a row fetches that
 * hotel's detail, and the district picker and publish screen feed their results back through
 * onActivityResult to reload the list. The itemClickable flag is reset in onResume to re-enable
 * row taps.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.DistrictListTask;
import com.movie.information.task.HotelDetailTask;
import com.movie.information.task.HotelListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

// 这里实现的是剧组酒店列表
public class ResourceHotelListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

	private HeadBar headBar;

	private RelativeLayout categoryLayout1;

	private RelativeLayout categoryLayout2;
	
	TextView categoryView;

	private ListView listView;
	
	PullDownView pullDownView;
	
	ArrayList<ResourceHotelListBean> hotels;
	
	HotelListAdapter adapter;
	
	private LinearLayout loadingLayout;
	
	ProgDialog progDialog;
	
	Intent resultIntent;

	ImageView noticeButton;
	
	Animation appearAnimation;

	Animation disappearAnimation;

	List<DistrictBean> districts;
	
	DistrictBean district;
	
	private String title = "";
	
	// 用来防止快速点击多次跳转的标记
	boolean itemClickable = true;
	
	/**
	 * The defaults are "10" for type and "0" for city and category. Intent extras can override
	 * type and city, and a picked district overrides category.
	 */
	String typeId = "10";// 类型id，可由intent传入
	
	String cityId = "0"; // 城市id

	String categoryId = "0"; // 分类id

	Intent intent;
	
	Context context;
	
	/**
	 * Pages are 1-based. First load and refresh reset the counter to 1, and load-more increments
	 * it before each request.
	 */
	int page = 1;

	int pageSize = 20;

	int pageCount = 0;

	int count = 0;

	boolean fetching = false;
	
	boolean enabled = true;

	boolean busy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rhotellist);
		context = this;
		districts = new ArrayList<DistrictBean>();
		district = new DistrictBean();
		district.setCounty_id("0");
		district.setCounty_name("全部");
		intent = getIntent();
		if(intent != null){
			// title is taken as given, so a missing extra leaves it null.
			title = intent.getStringExtra("title");
			// getStringExtra returns null for a missing key, so the defaults above are kept in
			// that case.
			typeId = intent.getStringExtra("type_id") != null ? intent.getStringExtra("type_id") : typeId;
			cityId = intent.getStringExtra("city_id") != null ? intent.getStringExtra("city_id") : cityId;
		}else{
			// Holds an empty Intent when none was delivered.
			intent = new Intent();
		}

		progDialog = new ProgDialog(context,"加载数据");
		initViews();
		loadFirstPage();
	}
	
	private void initViews() {
		categoryLayout1 =(RelativeLayout)findViewById(R.id.rl_category1);
		categoryLayout1.setOnClickListener(this);
		
		categoryLayout2 = (RelativeLayout) findViewById(R.id.rl_category2);
		categoryLayout2.setVisibility(View.GONE);

		categoryView = (TextView) findViewById(R.id.tv_category1);
		categoryView.setText("区/县");
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		
		
		initHeadBar();
		
		initList();
	}
	
	private void loadHotelDetail(String id) {
		new HotelDetailTask(new HotelListDetailCallback(this, id)).execute(new String[]{typeId, 
				id, DataBaseUtils.getUid(context)});
	}
	


	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		
		// An empty title keeps the header's default center text.
		if(!"".equals(title)){
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(context.getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		
		headBar.setOnLeftButtonClickListener(new HotelListLeftButtonListener(this ));
		headBar.setOnLeftTextViewClickListener(new HotelListLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new HotelListRightButtonListener(this));
		
	}

	
	private void initList() {
		pullDownView = (PullDownView)findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		hotels = new ArrayList<ResourceHotelListBean>();
		// The adapter is built over the hotels list held in this field.
		adapter = new HotelListAdapter(this, context, hotels);
		listView.setAdapter(adapter);
		this.pullDownView.enableAutoFetchMore(true, 1);
		this.pullDownView.setShowFooter();
		this.pullDownView.setShowHeader();
		noticeButton = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeButton.setOnClickListener(this);
		appearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);
		appearAnimation
				.setAnimationListener(new HotelListShowAnimationListener(this));
		disappearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		disappearAnimation
				.setAnimationListener(new HotelListHideAnimationListener(this));
		listView.setOnTouchListener(new HotelListTouchListener(this));
	}
	
	private void loadFirstPage() {
		page = 1;
		// The parameters are type, city, category, an empty string and the page. The first default
		// load sends "10","0","0","","1".
		new HotelListTask(new HotelListRefreshCallback(this)).execute(new String[]{typeId, 
				cityId, categoryId, "", page + ""});
	}

	private void refreshList() {
		page = 1;
		new HotelListTask(
				new HotelListPullRefreshCallback(this)).execute(new String[]{typeId, 
						cityId, categoryId, "", page + ""});
		
	}

	private void loadNextPage() {
		// The counter moves before the request, so from page 1 this asks for page "2".
		page += 1;
		new HotelListTask(
				new HotelListLoadMoreCallback(this)).execute(new String[]{typeId, 
						cityId, categoryId, "", page + ""});
	}
	
	/**
	 * 载入区域列表
	 */
	private void loadDistricts() {
		// Fetches the districts for the current cityId. HotelListDistrictCallback handles the
		// result.
		new DistrictListTask(new HotelListDistrictCallback(this)).execute(new String[]{cityId});
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(itemClickable){
			// Positions are offset by one, so position 1 maps to hotels index 0.
			loadHotelDetail(hotels.get(position - 1).getId());
		}
	}

	
	public void onRefresh() {
		refreshList();
	}

	public void onMore() {
		loadNextPage();
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 901 (the publish screen) refreshes the list. Separately, result code 1002
		// applies the chosen category name and id, when data is present, and reloads from page 1.
		switch (requestCode) {
		case 901:
			refreshList();
			break;
		}
		switch (resultCode) {
		case 1002:
			if(data != null){
				categoryView.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			loadFirstPage();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	
	@Override
	protected void onResume() {

		super.onResume();
		// Re-enables row taps on returning to this screen.
		itemClickable = true;
	}

	public void onClick(View view) {
		switch(view.getId()){
		case R.id.img_ordinarynotice:
			// The publish screen gets the current city and type and is started with request code
			// 901, so returning from it refreshes the list.
			Intent intent = new Intent();
			intent.setClass(this, PublishNRHotelActivity.class);
			intent.putExtra("city_id", cityId);
 			intent.putExtra("type_id", typeId);
			startActivityForResult(intent, 901);
			break;
			
		case R.id.rl_category1:
			loadDistricts();
			break;
		}
	}
}
