/*
 * Runs a keyword search over one resource category at a time and shows the paged results in a
 * pull-down list. categoryId selects one of seven categories by string id ("2", "3", "5", "6",
 * "9", "10", "15"). Each category has its own result list, adapter, page counter, list task and
 * detail task, so every method branches on the same id set. The user picks a category through
 * SubCategorySelectedActivity, which leads to refreshAdapter. Submitting from the cancel button
 * runs searchFirstPage, fetch-more calls loadNextPage, and item taps call openDetail, with results
 * arriving through callback objects that are given this activity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.task.EquipmentDetailTask;
import com.movie.information.task.EquipmentListTask;
import com.movie.information.task.HotelDetailTask;
import com.movie.information.task.HotelListTask;
import com.movie.information.task.ResourceMediaDetailTask;
import com.movie.information.task.ResourceMediaListTask;
import com.movie.information.task.SceneDetailTask;
import com.movie.information.task.SceneListTask;
import com.movie.information.task.StudioDetailTask;
import com.movie.information.task.StudioListTask;
import com.movie.information.task.TalentDetailTask;
import com.movie.information.task.TalentListTask;
import com.movie.information.task.VehicleDetailTask;
import com.movie.information.task.VehicleListTask;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * 关键字搜索
 * 
 */
public class KeywordHomeSearchActivity extends NetBaseActivity implements AdapterView.OnItemClickListener,
		View.OnClickListener, PullDownView.OnPullDownListener {

	Context context;
	private TextView categoryText;
	/**
	 * Doubles as the search button: onClick searches when a keyword is present and closes the
	 * screen otherwise.
	 */
	TextView cancelText;
	private RelativeLayout categoryLayout;
	EditText searchEdit;
	LinearLayout loadingLayout;

	private Intent categoryIntent;

	Intent intent;
	ProgDialog progDialog;

	PullDownView pullDownView;
	private ListView listView;

	/**
	 * Gates openDetail in onItemClick. onResume sets it back to true, so a gate closed elsewhere
	 * reopens when the user returns.
	 */
	boolean clickEnabled = true;

	ArrayList<ResourceEquipmentListBean> equipmentResults;
	ArrayList<ResourceTalentListBean> talentResults;
	ArrayList<ResourceSceneListBean> sceneResults;
	ArrayList<ResourceStudioListBean> studioResults;
	ArrayList<ResourceVehicleListBean> vehicleResults;
	ArrayList<ResourceHotelListBean> hotelResults;
	ArrayList<ResourceMediaListBean> mediaResults;

	HomeSearchEquipmentListAdapter equipmentAdapter;
	TalentListAdapter talentAdapter;
	SceneListAdapter sceneAdapter;
	HomeSearchStudioListAdapter studioAdapter;
	HomeSearchVehicleListAdapter vehicleAdapter;
	HomeSearchHotelListAdapter hotelAdapter;
	HomeSearchMediaListAdapter mediaAdapter;

	int pageSize = 20;

	/**
	 * Per-category page numbers. searchFirstPage resets the active one to 1 and loadNextPage
	 * advances it, and refreshAdapter resets none of them, so each category keeps its own counter.
	 */
	int equipmentPage = 1;
	int talentPage = 1;
	private int scenePage = 1;
	int studioPage = 1;
	int vehiclePage = 1;
	int hotelPage = 1;
	private int mediaPage = 1;

	/**
	 * Keyword of the last submitted search, copied from searchKeyword only when a first page is
	 * requested.
	 */
	private String keyword;
	String searchKeyword;
	
	/**
	 * Defaults to "3", matching the "人才" label set in initViews and the adapter that
	 * refreshAdapter attaches in onCreate.
	 */
	String categoryId = "3";

	private String cityId = "";
	
	private void initViews() {
		
		categoryLayout = (RelativeLayout) findViewById(R.id.rl_category);
		categoryText = (TextView) findViewById(R.id.tv_category);
		categoryText.setText("人才");
		categoryLayout.setOnClickListener(this);

		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		cancelText = (TextView) findViewById(R.id.tv_cancel);
		cancelText.setOnClickListener(this);

		searchEdit = (EditText) findViewById(R.id.et_search);
        
		// Focus goes to the search box as soon as the screen is built.
		searchEdit.setSelected(true);
		searchEdit.requestFocus();
			
		// Text changes and the keyboard's editor action are handled by separate listener classes,
		// each given this activity.
		searchEdit.addTextChangedListener(new SearchKeywordTextWatcher(this));
 
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

		initListView();

	}
	
	/**
	 * Clears the current category's results before a new search. The list is created on first use,
	 * so openDetail never sees null for the selected category. The selected category's adapter is
	 * attached to the ListView on every reset.
	 */
	private void refreshAdapter() {

		if (categoryId.equals("2")) {

			if (equipmentResults == null) {

				equipmentResults = new ArrayList<ResourceEquipmentListBean>();
			}

			equipmentResults.clear();

			if (equipmentAdapter == null) {
				
				equipmentAdapter = new HomeSearchEquipmentListAdapter(this, context, equipmentResults);
				
				listView.setAdapter(equipmentAdapter);

			} else {

				listView.setAdapter(equipmentAdapter);
				equipmentAdapter.notifyDataSetChanged();
			}

		} else if (categoryId.equals("3")) {

			if (talentResults == null) { 

				talentResults = new ArrayList<ResourceTalentListBean>();
			}

			talentResults.clear();

			if (talentAdapter == null) {
				
				talentAdapter = new TalentListAdapter(this, context, talentResults);
				
				listView.setAdapter(talentAdapter);

			} else {

				listView.setAdapter(talentAdapter);
				talentAdapter.notifyDataSetChanged();
			}

		} else if (categoryId.equals("5")) {

			if (sceneResults == null) {

				sceneResults = new ArrayList<ResourceSceneListBean>();
			}

			sceneResults.clear();

			if (sceneAdapter == null) {
				
				sceneAdapter = new SceneListAdapter(this, context, sceneResults);
				
				listView.setAdapter(sceneAdapter);

			} else {

				listView.setAdapter(sceneAdapter);
				sceneAdapter.notifyDataSetChanged();
			}

		} else if (categoryId.equals("6")) {

			if (studioResults == null) {

				studioResults = new ArrayList<ResourceStudioListBean>();
			}

			studioResults.clear();

			if (studioAdapter == null) {
				
				studioAdapter = new HomeSearchStudioListAdapter(this, context, studioResults);
				
				listView.setAdapter(studioAdapter);

			} else {

				listView.setAdapter(studioAdapter);
				studioAdapter.notifyDataSetChanged();
			}

		} else if (categoryId.equals("9")) {

			if (vehicleResults == null) {

				vehicleResults = new ArrayList<ResourceVehicleListBean>();
			}

			vehicleResults.clear();

			if (vehicleAdapter == null) {
				
				vehicleAdapter = new HomeSearchVehicleListAdapter(this, context, vehicleResults);
				
				listView.setAdapter(vehicleAdapter);

			} else {

				listView.setAdapter(vehicleAdapter);
				vehicleAdapter.notifyDataSetChanged();
			}

		} else if (categoryId.equals("10")) {

			if (hotelResults == null) {

				hotelResults = new ArrayList<ResourceHotelListBean>();
			}

			hotelResults.clear();

			if (hotelAdapter == null) {
				
				hotelAdapter = new HomeSearchHotelListAdapter(this, context, hotelResults);
				
				listView.setAdapter(hotelAdapter);

			} else {

				listView.setAdapter(hotelAdapter);
				hotelAdapter.notifyDataSetChanged();
			}

		} else if (categoryId.equals("15")) {

			if (mediaResults == null) {

				mediaResults = new ArrayList<ResourceMediaListBean>();
			}

			mediaResults.clear();

			if (mediaAdapter == null) {
				
				mediaAdapter = new HomeSearchMediaListAdapter(this, context, mediaResults);
				
				listView.setAdapter(mediaAdapter);

			} else {

				listView.setAdapter(mediaAdapter);
				mediaAdapter.notifyDataSetChanged();
			}
		}
		
		// Applied whichever category was chosen, so the list starts over with auto fetch on and
		// both the header and footer hidden.
		pullDownView.enableAutoFetchMore(true, 1);
		
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}

	private void initListView() {

		pullDownView = (PullDownView) findViewById(R.id.listview);

		pullDownView.addhead();

		pullDownView.setOnPullDownListener(this);
		
		listView = pullDownView.getListView();

		listView.setDivider(this.getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		
	}

	final void searchFirstPage() {

		// A snapshot taken here means later pages keep using this keyword even after onClick
		// clears the edit box.
		keyword = searchKeyword;

		if (categoryId.equals("2")) {

			equipmentPage = 1;

			// The first page and later pages of each category are answered by different callback
			// classes, e.g. EquipmentListRefreshCallback here and HomeSearchEquipmentListCallback
			// in loadNextPage.
			EquipmentListTask equipmentListTask = new EquipmentListTask(new EquipmentListRefreshCallback(this));

			// Five slots for this category: category id, city id, an empty slot, keyword, page.
			// Talent and studio use six slots, with an extra empty slot before the keyword.
			String params[] = { "2", cityId, "",
					keyword, equipmentPage + "" };
			equipmentListTask.execute(params);

		} else if (categoryId.equals("3")) {

			talentPage = 1;

			TalentListTask talentListTask = new TalentListTask(new HomeSearchTalentListRefreshCallback(this));

			// Talent's first page sends empty strings in every slot before the keyword, including
			// the city slot. cityId is always empty here, so this matches the loadNextPage
			// request.
			String params[] = { "3", "", "", "",
					keyword, talentPage + "" };
			talentListTask.execute(params);

		} else if (categoryId.equals("5")) {

			scenePage = 1;

			SceneListTask sceneListTask = new SceneListTask(new SceneListRefreshCallback(this));

			String params[] = { "5", cityId, "",
					keyword, scenePage + "" };
			sceneListTask.execute(params);

		} else if (categoryId.equals("6")) {

			studioPage = 1;

			StudioListTask studioListTask = new StudioListTask(new HomeSearchStudioListRefreshCallback(this));

			String params[] = { "6", cityId, "", "",
					keyword, studioPage + "" };
			studioListTask.execute(params);

		} else if (categoryId.equals("9")) {

			vehiclePage = 1;

			VehicleListTask vehicleListTask = new VehicleListTask(new HomeSearchVehicleListRefreshCallback(this));

			String params[] = { "9", cityId, "",
					keyword, vehiclePage + "" };
			vehicleListTask.execute(params);

		} else if (categoryId.equals("10")) {

			hotelPage = 1;

			// Hotel and media first pages use HotelListCallback and MediaListCallback, while their
			// later pages use the More variants.
			HotelListTask hotelListTask = new HotelListTask(new HotelListCallback(this));

			String params[] = { "10", cityId, "",
					keyword, hotelPage + "" };
			hotelListTask.execute(params);

		} else if (categoryId.equals("15")) {

			mediaPage = 1;

			ResourceMediaListTask mediaListTask = new ResourceMediaListTask(new MediaListCallback(this));

			String params[] = { "15", cityId, "",
					keyword, mediaPage + "" };
			mediaListTask.execute(params);

		}
	}

	private void loadNextPage() {

		// Branches on the current categoryId, so after switching category without a new search,
		// this pages the new category with the old keyword.
		if (categoryId.equals("2")) {

			// Incremented before the request, e.g. after a first search on page 1, the first
			// onMore asks for page 2.
			equipmentPage++;

			EquipmentListTask equipmentListTask = new EquipmentListTask(new HomeSearchEquipmentListCallback(this));

			String params[] = { "2", cityId, "",
					keyword, equipmentPage + "" };
			equipmentListTask.execute(params);

		} else if (categoryId.equals("3")) {

			talentPage++;

			TalentListTask talentListTask = new TalentListTask(new HomeSearchTalentListMoreCallback(this));

			String params[] = { "3", cityId, "", "",
					keyword, talentPage + "" };
			talentListTask.execute(params);

		} else if (categoryId.equals("5")) {

			scenePage++;

			SceneListTask sceneListTask = new SceneListTask(new SceneListCallback(this));

			String params[] = { "5", cityId, "",
					keyword, scenePage + "" };
			sceneListTask.execute(params);

		} else if (categoryId.equals("6")) {

			studioPage++;

			StudioListTask studioListTask = new StudioListTask(new StudioListMoreCallback(this));

			String params[] = { "6", cityId, "", "",
					keyword, studioPage + "" };
			studioListTask.execute(params);

		} else if (categoryId.equals("9")) {

			vehiclePage++;

			VehicleListTask vehicleListTask = new VehicleListTask(new VehicleListMoreCallback(this));

			String params[] = { "9", cityId, "",
					keyword, vehiclePage + "" };
			vehicleListTask.execute(params);

		} else if (categoryId.equals("10")) {

			hotelPage++;

			HotelListTask hotelListTask = new HotelListTask(new HotelListMoreCallback(this));

			String params[] = { "10", cityId, "",
					keyword, hotelPage + "" };
			hotelListTask.execute(params);

		} else if (categoryId.equals("15")) {

			mediaPage++;

			ResourceMediaListTask resourceMediaListTask = new ResourceMediaListTask(new MediaListMoreCallback(this));

			String params[] = { "15", cityId, "",
					keyword, mediaPage + "" };
			resourceMediaListTask.execute(params);

		}
	}

	// 列表有一个头部，position需要减1
	private void openDetail(int position) {

		// Tapping the first result gives position 1, which reads index 0 of the active list, while
		// the callback receives the unadjusted position. An id outside the seven matches no
		// branch, so the tap does nothing.
		if (categoryId.equals("2")) {

			// Detail requests carry the category id, the item's id and the current user's uid.
			// Unlike the requests in FriendNewActivity, no device ID is sent.
			EquipmentDetailTask detailTask = new EquipmentDetailTask(new HomeSearchEquipmentDetailCallback(KeywordHomeSearchActivity.this, position));

			String params[] = { "2",
					equipmentResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		} else if (categoryId.equals("3")) {

			TalentDetailTask detailTask = new TalentDetailTask(new HomeSearchTalentDetailCallback(KeywordHomeSearchActivity.this, position));

			String params[] = { "3",
					talentResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		} else if (categoryId.equals("5")) {

			SceneDetailTask detailTask = new SceneDetailTask(new SceneDetailCallback(KeywordHomeSearchActivity.this, position));

			String params[] = { "5",
					sceneResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		} else if (categoryId.equals("6")) {

			StudioDetailTask detailTask = new StudioDetailTask(new HomeSearchStudioDetailCallback(
					KeywordHomeSearchActivity.this, position));

			String params[] = { "6",
					studioResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		} else if (categoryId.equals("9")) {

			VehicleDetailTask detailTask = new VehicleDetailTask(new HomeSearchVehicleDetailCallback(
					KeywordHomeSearchActivity.this, position));

			String params[] = { "9",
					vehicleResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		} else if (categoryId.equals("10")) {

			HotelDetailTask detailTask = new HotelDetailTask(new HotelDetailCallback(KeywordHomeSearchActivity.this, position));

			String params[] = { "10",
					hotelResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		} else if (categoryId.equals("15")) {

			ResourceMediaDetailTask detailTask = new ResourceMediaDetailTask(new MediaDetailCallback(KeywordHomeSearchActivity.this, position));

			String params[] = { "15",
					mediaResults.get(position - 1).getId(),
					DataBaseUtils.getUid(context) };
			detailTask.execute(params);

		}

	}

	private void openCategoryPicker() {

		if (categoryIntent == null) {

			categoryIntent = new Intent();
		}
		// The intent is reused, but setClass and the extras are applied on every call. The current
		// label goes along as "selected" with the type list from VariableData.
		categoryIntent.setClass(context, SubCategorySelectedActivity.class);
		categoryIntent.putExtra("selected", categoryText.getText().toString());
		categoryIntent.putExtra("datas", VariableData.home_search_types);
		categoryIntent.putExtra("title", getString(R.string.tyep_selected));
		startActivityForResult(categoryIntent, 1001);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only result code 1003 with data changes the category, and the request code is not
		// checked. The new id comes straight from "category_id", and if it is none of the seven
		// ids, refreshAdapter switches no list or adapter. super is called on every path.
		switch (resultCode) {

		case 1003:

			if (data != null) {
				categoryText.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");

				refreshAdapter();

			}

			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.tv_cancel:

			// With text entered, the cancel button acts as search. Blank input, or input that
			// Utils.isKeywordType rejects, shows a toast and stops. A valid keyword starts page 1,
			// hides the keyboard and clears the box. With no text, the screen closes.
			if (searchKeyword != null && !searchKeyword.equals("")) {

				if (Utils.isEmpty(searchKeyword)) {

					Utils.showToast(context, "关键字不可以为空");

					return;
				}

				if (!Utils.isKeywordType(searchKeyword)) {

					Utils.showToast(context, "关键字不可以是单个数字或者单个小写字母");

					return;
				}

				searchFirstPage();

				Utils.hideInput(context);

				searchEdit.setText("");

				return;
			}

			Utils.hideInput(context);
			finish();
			break;

		case R.id.rl_category:

			openCategoryPicker();

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_keywordhomesearch);

		context = this;

		cityId = getIntent().getStringExtra("city_id");
		// The extra is read and then overwritten with an empty string, so every request in this
		// class sends an empty city id.
		cityId = "";

		intent = new Intent();

		progDialog = new ProgDialog(context, "请求中");

		initViews();

		// Must follow initViews because it needs listView and pullDownView. With the default
		// category it attaches the talent adapter.
		refreshAdapter();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The keyboard is hidden on every tap, even when clickEnabled blocks opening the detail.
		Utils.hideInput(context);
		
		if (clickEnabled) {
			openDetail(position);
		}
	}

	@Override
	public void onMore() {

		loadNextPage();
	}

	@Override
	public void onRefresh() {
		
		// Pull-down only ends the refresh indicator; it does not reload results.
		pullDownView.RefreshComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();

		clickEnabled = true;
	}
}
