/*
 * Runs a keyword search over one resource category and shows the results in a paged pull-down
 * list. The category comes from the integer "Type" extra, and every later step branches on it.
 * onCreate reads that type and its filter extras, and initListView creates the single list and
 * adapter the type needs. The cancel button either closes the screen or validates the keyword and
 * calls search, which restarts paging at page 1. onMore fetches further pages for the same
 * keyword, and tapping a row starts a detail request. Each network task reports to a callback
 * object that is given this activity.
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
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceClothingListBean;
import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.bean.ResourceInsuranceListBean;
import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.bean.ResourcePropsListBean;
import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.bean.ResourceTrainingListBean;
import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ClothingDetailTask;
import com.movie.information.task.ClothingListTask;
import com.movie.information.task.EquipmentDetailTask;
import com.movie.information.task.EquipmentListTask;
import com.movie.information.task.FastFootDetailTask;
import com.movie.information.task.FastFootListTask;
import com.movie.information.task.HotelDetailTask;
import com.movie.information.task.HotelListTask;
import com.movie.information.task.InsuranceDetailTask;
import com.movie.information.task.InsuranceListTask;
import com.movie.information.task.InvestmentDetailTask;
import com.movie.information.task.RecordingStudioDetailTask;
import com.movie.information.task.RecordingStudioListTask;
import com.movie.information.task.RecruitDetailTask;
import com.movie.information.task.RecruitListTask;
import com.movie.information.task.ResourceInvestmentListTask;
import com.movie.information.task.ResourceMediaDetailTask;
import com.movie.information.task.ResourceMediaListTask;
import com.movie.information.task.ResourcePostProductionDetailTask;
import com.movie.information.task.ResourcePostProductionListTask;
import com.movie.information.task.ResourcePropsDetailTask;
import com.movie.information.task.ResourcePropsListTask;
import com.movie.information.task.SceneDetailTask;
import com.movie.information.task.SceneListTask;
import com.movie.information.task.StudioDetailTask;
import com.movie.information.task.StudioListTask;
import com.movie.information.task.TalentDetailTask;
import com.movie.information.task.TalentListTask;
import com.movie.information.task.TrainingDetailTask;
import com.movie.information.task.TrainingListTask;
import com.movie.information.task.VehicleDetailTask;
import com.movie.information.task.VehicleListTask;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class KeywordSearchActivity extends NetBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

	/**
	 * onItemClick ignores taps while this is false. onResume sets it back to true each time the
	 * activity returns to the foreground.
	 */
	boolean itemClickEnabled = true;
	private ListView listView;

	TextView cancelView;
	PullDownView pullDownView;

	Intent intent;

	ProgDialog progDialog;
	Context context;

	/**
	 * Chooses the branch taken in onCreate, search, initListView, loadMoreData and loadDetail. It
	 * is read from the "Type" extra, which defaults to 1. Branches exist for 1 to 3, 5 to 16 and
	 * 18 in those methods; onCreate also has a branch for 4.
	 */
	private int type = 0;
	/**
	 * search copies the keyword here. loadMoreData pages with this copy, so later pages follow the
	 * query that started the list even after the edit text is cleared or changed.
	 */
	private String lastKeyword;
	// 页码
	int page1 = 1;
	/**
	 * Each counter pairs with the type of the same number, and only the current type's counter is
	 * used. search sets it to 1 and loadMoreData increments it before each request.
	 */
	int page2 = 1;
	int page3 = 1;
	private int page5 = 1;
	int page6 = 1;
	private int page7 = 1;
	private int page8 = 1;
	int page9 = 1;
	int page10 = 1;
	private int page11 = 1;
	int page12 = 1;
	private int page13 = 1;
	private int page14 = 1;
	private int page15 = 1;
	private int page16 = 1;
	private int page18 = 1;
	int pageSize = 20;

	/**
	 * These defaults hold only for types that onCreate does not handle. For handled types they are
	 * overwritten with getStringExtra, which returns null when the extra is absent.
	 */
	private String cityId = "0";
	private String categoryId = "0";
	private String genderId = "";
	private String scId = "0";
	String keyword;
	EditText searchEdit;
	LinearLayout loadingLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keywordsearch);
		context = this;
		// The extras read below depend on the type. Every handled type reads city_id and
		// category_id. Type 3 also reads gender_id, and types 4, 6, 12 and 16 also read sc_id.
		// These are the same values search and loadMoreData later send as filters.
		type = getIntent().getIntExtra("Type", 1);
		if (type == 1 || type == 2) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 3) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
			genderId = getIntent().getStringExtra("gender_id");
		} else if (type == 4) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
			scId = getIntent().getStringExtra("sc_id");
		} else if (type == 5) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 6) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
			scId = getIntent().getStringExtra("sc_id");
		} else if (type == 7) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 8) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 9) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 10) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 11) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 12) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
			scId = getIntent().getStringExtra("sc_id");
		} else if (type == 13) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 14) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 15) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		} else if (type == 16) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
			scId = getIntent().getStringExtra("sc_id");
		} else if (type == 18) {
			cityId = getIntent().getStringExtra("city_id");
			categoryId = getIntent().getStringExtra("category_id");
		}
		intent = getIntent();
		intent = new Intent();
		progDialog = new ProgDialog(context, "请求中");
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This re-enables row taps after the user comes back, for example from a detail screen.
		itemClickEnabled = true;
	}

	/**
	 * The text watcher and the editor action listener both receive this activity, so typing and
	 * the keyboard action can act on its fields. initListView runs last because it needs the
	 * layout that setContentView inflated.
	 */
	private void initViews() {
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		cancelView = (TextView) findViewById(R.id.tv_cancel);
		cancelView.setOnClickListener(this);
		searchEdit = (EditText) findViewById(R.id.et_search);
		searchEdit.setSelected(true);
		searchEdit.requestFocus();
		searchEdit.addTextChangedListener(new KeywordSearchTextWatcher(KeywordSearchActivity.this));
		searchEdit.setOnEditorActionListener(new KeywordEditorActionListener(KeywordSearchActivity.this));
		initListView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The cancel button has two roles. With no keyword it hides the keyboard and closes
			// the screen. Otherwise the keyword must pass Utils.isEmpty and then
			// Utils.isKeywordType, and either failure shows a toast and leaves the screen open
			// without searching.
			case R.id.tv_cancel : {
				if (keyword == null || keyword.equals("")) {
					Utils.hideInput(context);
					finish();
					return;
				}
				if (Utils.isEmpty(keyword)) {
					Utils.showToast(context, "关键字不可以为空");
					return;
				}
				if (!Utils.isKeywordType(keyword)) {
					Utils.showToast(context, "关键字不可以是单个数字或者单个小写字母");
					return;
				} else {
					search();
				}
				// This only runs after search has started a request. Clearing the field does not
				// affect paging, because search has already copied the keyword into lastKeyword.
				Utils.hideInput(context);
				searchEdit.setText("");
				break;
			}
			default :
				break;
		}
	}

	/**
	 * search starts a fresh query for the current type. It copies the keyword, resets that type's
	 * page to 1, and runs the type's list task with a search callback. The first task argument is
	 * the type number as a string. Types other than 1 then send cityId and categoryId, followed by
	 * the extra filter where the type has one, the keyword, and the page. Type 1 sends only the
	 * keyword and the page.
	 */
	final void search() {
		lastKeyword = keyword;
		if (type == 1) {
			page1 = 1;
			// For example, searching "actor" under type 1 runs execute("1", "actor", "1").
			new RecruitListTask(new RecruitListCallback(KeywordSearchActivity.this)).execute("1", lastKeyword, Integer.toString(page1));
		} else if (type == 2) {
			page2 = 1;
			new EquipmentListTask(new KeywordEquipmentListCallback(KeywordSearchActivity.this)).execute("2", cityId, categoryId, lastKeyword, page2 + "");
		} else if (type == 3) {
			page3 = 1;
			// Type 3 is the only search that sends genderId, placed between categoryId and the
			// keyword.
			new TalentListTask(new KeywordTalentListCallback(KeywordSearchActivity.this)).execute("3", cityId, categoryId, genderId, lastKeyword, page3 + "");
		} else if (type == 5) {
			page5 = 1;
			new SceneListTask(new KeywordSceneListSearchCallback(KeywordSearchActivity.this)).execute("5", cityId, categoryId, lastKeyword, page5 + "");
		} else if (type == 6) {
			page6 = 1;
			// Types 6, 12 and 16 also send scId between categoryId and the keyword.
			new StudioListTask(new StudioListCallback(KeywordSearchActivity.this)).execute("6", cityId, categoryId, scId, lastKeyword, page6 + "");
		} else if (type == 7) {
			page7 = 1;
			new ClothingListTask(new ClothingListCallback(KeywordSearchActivity.this)).execute("7", cityId, categoryId, lastKeyword, page7 + "");
		} else if (type == 8) {
			page8 = 1;
			new ResourcePropsListTask(new PropsListCallback(KeywordSearchActivity.this)).execute("8", cityId, categoryId, lastKeyword, page8 + "");
		} else if (type == 9) {
			page9 = 1;
			new VehicleListTask(new VehicleSearchCallback(KeywordSearchActivity.this)).execute("9", cityId, categoryId, lastKeyword, page9 + "");
		} else if (type == 10) {
			page10 = 1;
			new HotelListTask(new KeywordHotelListSearchCallback(KeywordSearchActivity.this)).execute("10", cityId, categoryId, lastKeyword, page10 + "");
		} else if (type == 11) {
			page11 = 1;
			new FastFootListTask(new KeywordFastFootListSearchCallback(KeywordSearchActivity.this)).execute("11", cityId, categoryId, lastKeyword, page11 + "");
		} else if (type == 12) {
			page12 = 1;
			new InsuranceListTask(new InsuranceListCallback(KeywordSearchActivity.this)).execute("12", cityId, categoryId, scId, lastKeyword, page12 + "");
		} else if (type == 13) {
			page13 = 1;
			new ResourcePostProductionListTask(new PostProductionListCallback(KeywordSearchActivity.this)).execute("13", cityId, categoryId, lastKeyword, page13 + "");
		} else if (type == 14) {
			page14 = 1;
			new RecordingStudioListTask(new RecordingStudioListCallback(KeywordSearchActivity.this)).execute("14", cityId, categoryId, lastKeyword, page14 + "");
		} else if (type == 15) {
			page15 = 1;
			new ResourceMediaListTask(new KeywordMediaListSearchCallback(KeywordSearchActivity.this)).execute("15", cityId, categoryId, lastKeyword, page15 + "");
		} else if (type == 16) {
			page16 = 1;
			new ResourceInvestmentListTask(new InvestmentListCallback(KeywordSearchActivity.this)).execute("16", cityId, categoryId, scId, lastKeyword, page16 + "");
		} else if (type == 18) {
			page18 = 1;
			new TrainingListTask(new KeywordTrainingListRefreshCallback(KeywordSearchActivity.this)).execute("18", cityId, categoryId, lastKeyword, page18 + "");
		}
	}

	/**
	 * These result lists hold one list per type. initListView creates only the list for the
	 * current type, so the others stay null. loadDetail reads row ids from the current type's
	 * list.
	 */
	ArrayList<ResourceRecruitListBean> recruitList;
	ArrayList<ResourceEquipmentListBean> equipmentList;
	ArrayList<ResourceTalentListBean> talentList;
	ArrayList<ResourceSceneListBean> sceneList;
	ArrayList<ResourceStudioListBean> studioList;
	ArrayList<ResourceClothingListBean> clothingList;
	ArrayList<ResourcePropsListBean> propsList;
	ArrayList<ResourceVehicleListBean> vehicleList;
	ArrayList<ResourceHotelListBean> hotelList;
	ArrayList<ResourceFastFootListBean> fastFootList;
	ArrayList<ResourceInsuranceListBean> insuranceList;
	ArrayList<ResourcePostProductionListBean> postProductionList;
	ArrayList<ResourceRecordingStudioListBean> recordingStudioList;
	ArrayList<ResourceMediaListBean> mediaList;
	ArrayList<ResourceInvestmentListBean> investmentList;
	ArrayList<ResourceTrainingListBean> trainingList;

	/**
	 * The adapter for the current type is built over its list and is also given this activity and
	 * the context. The other adapters stay null.
	 */
	KeywordRecruitListAdapter recruitAdapter;
	EquipmentAdapter equipmentAdapter;
	KeywordTalentListAdapter talentAdapter;
	KeywordSceneListAdapter sceneAdapter;
	KeywordStudioListAdapter studioAdapter;
	KeywordClothingListAdapter clothingAdapter;
	PropsListAdapter propsAdapter;
	KeywordVehicleListAdapter vehicleAdapter;
	KeywordHotelListAdapter hotelAdapter;
	FastFootAdapter fastFootAdapter;
	InsuranceAdapter insuranceAdapter;
	PostProductionAdapter postProductionAdapter;
	RecordingStudioAdapter recordingStudioAdapter;
	MediaAdapter mediaAdapter;
	InvestmentAdapter investmentAdapter;
	TrainingAdapter trainingAdapter;

	/**
	 * This sets up the pull-down container and its inner ListView. addhead adds a header row,
	 * which is why loadDetail subtracts 1 from the tapped position. The transparent divider with
	 * height 0 removes the separators between rows.
	 */
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		// The branch creates the empty list and adapter for the current type and attaches them.
		// Both start empty and get no data until search runs.
		if (type == 1) {
			recruitList = new ArrayList<ResourceRecruitListBean>();
			recruitAdapter = new KeywordRecruitListAdapter(KeywordSearchActivity.this, context, recruitList);
			listView.setAdapter(recruitAdapter);
		} else if (type == 2) {
			equipmentList = new ArrayList<ResourceEquipmentListBean>();
			equipmentAdapter = new EquipmentAdapter(KeywordSearchActivity.this, context, equipmentList);
			listView.setAdapter(equipmentAdapter);
		} else if (type == 3) {
			talentList = new ArrayList<ResourceTalentListBean>();
			talentAdapter = new KeywordTalentListAdapter(KeywordSearchActivity.this, context, talentList);
			listView.setAdapter(talentAdapter);
		} else if (type == 5) {
			sceneList = new ArrayList<ResourceSceneListBean>();
			sceneAdapter = new KeywordSceneListAdapter(KeywordSearchActivity.this, context, sceneList);
			listView.setAdapter(sceneAdapter);
		} else if (type == 6) {
			studioList = new ArrayList<ResourceStudioListBean>();
			studioAdapter = new KeywordStudioListAdapter(KeywordSearchActivity.this, context, studioList);
			listView.setAdapter(studioAdapter);
		} else if (type == 7) {
			clothingList = new ArrayList<ResourceClothingListBean>();
			clothingAdapter = new KeywordClothingListAdapter(KeywordSearchActivity.this, context, clothingList);
			listView.setAdapter(clothingAdapter);
		} else if (type == 8) {
			propsList = new ArrayList<ResourcePropsListBean>();
			propsAdapter = new PropsListAdapter(KeywordSearchActivity.this, context, propsList);
			listView.setAdapter(propsAdapter);
		} else if (type == 9) {
			vehicleList = new ArrayList<ResourceVehicleListBean>();
			vehicleAdapter = new KeywordVehicleListAdapter(KeywordSearchActivity.this, context, vehicleList);
			listView.setAdapter(vehicleAdapter);
		} else if (type == 10) {
			hotelList = new ArrayList<ResourceHotelListBean>();
			hotelAdapter = new KeywordHotelListAdapter(KeywordSearchActivity.this, context, hotelList);
			listView.setAdapter(hotelAdapter);
		} else if (type == 11) {
			fastFootList = new ArrayList<ResourceFastFootListBean>();
			fastFootAdapter = new FastFootAdapter(KeywordSearchActivity.this, context, fastFootList);
			listView.setAdapter(fastFootAdapter);
		} else if (type == 12) {
			insuranceList = new ArrayList<ResourceInsuranceListBean>();
			insuranceAdapter = new InsuranceAdapter(KeywordSearchActivity.this, context, insuranceList);
			listView.setAdapter(insuranceAdapter);
		} else if (type == 13) {
			postProductionList = new ArrayList<ResourcePostProductionListBean>();
			postProductionAdapter = new PostProductionAdapter(KeywordSearchActivity.this, context, postProductionList);
			listView.setAdapter(postProductionAdapter);
		} else if (type == 14) {
			recordingStudioList = new ArrayList<ResourceRecordingStudioListBean>();
			recordingStudioAdapter = new RecordingStudioAdapter(KeywordSearchActivity.this, context, recordingStudioList);
			listView.setAdapter(recordingStudioAdapter);
		} else if (type == 15) {
			mediaList = new ArrayList<ResourceMediaListBean>();
			mediaAdapter = new MediaAdapter(KeywordSearchActivity.this, context, mediaList);
			listView.setAdapter(mediaAdapter);
		} else if (type == 16) {
			investmentList = new ArrayList<ResourceInvestmentListBean>();
			investmentAdapter = new InvestmentAdapter(KeywordSearchActivity.this, context, investmentList);
			listView.setAdapter(investmentAdapter);
		} else if (type == 18) {
			trainingList = new ArrayList<ResourceTrainingListBean>();
			trainingAdapter = new TrainingAdapter(KeywordSearchActivity.this, context, trainingList);
			listView.setAdapter(trainingAdapter);
		}

		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}

	@Override
	public void onRefresh() {
		// A pull-down refresh starts no request. It only calls RefreshComplete at once, so the
		// list keeps its current rows.
		pullDownView.RefreshComplete();
	}

	/**
	 * loadMoreData requests the next page for the current type, using lastKeyword and the stored
	 * filters with the same argument order as search. It uses separate load-more callbacks instead
	 * of the search callbacks. The counter is incremented before the task starts, so the first
	 * call after a search asks for page 2.
	 */
	private void loadMoreData() {
		if (type == 1) {
			page1++;
			new RecruitListTask(new RecruitMoreCallback(KeywordSearchActivity.this)).execute("1", lastKeyword, Integer.toString(page1));
		} else if (type == 2) {
			page2++;
			new EquipmentListTask(new EquipmentMoreCallback(KeywordSearchActivity.this)).execute("2", cityId, categoryId, lastKeyword, page2 + "");
		} else if (type == 3) {
			page3++;
			new TalentListTask(new TalentMoreCallback(KeywordSearchActivity.this)).execute("3", cityId, categoryId, genderId, lastKeyword, page3 + "");
		} else if (type == 5) {
			page5++;
			// For example, with type 5 after one search and one earlier load-more, page5 goes from
			// 2 to 3 and "3" is sent as the last argument.
			new SceneListTask(new KeywordSceneListLoadMoreCallback(KeywordSearchActivity.this)).execute("5", cityId, categoryId, lastKeyword, page5 + "");
		} else if (type == 6) {
			page6++;
			new StudioListTask(new StudioMoreCallback(KeywordSearchActivity.this)).execute("6", cityId, categoryId, scId, lastKeyword, page6 + "");
		} else if (type == 7) {
			page7++;
			new ClothingListTask(new KeywordClothingListCallback(KeywordSearchActivity.this)).execute("7", cityId, categoryId, lastKeyword, page7 + "");
		} else if (type == 8) {
			page8++;
			new ResourcePropsListTask(new KeywordPropsListCallback(KeywordSearchActivity.this)).execute("8", cityId, categoryId, lastKeyword, page8 + "");
		} else if (type == 9) {
			page9++;
			new VehicleListTask(new KeywordVehicleListCallback(KeywordSearchActivity.this)).execute("9", cityId, categoryId, lastKeyword, page9 + "");
		} else if (type == 10) {
			page10++;
			new HotelListTask(new KeywordHotelListCallback(KeywordSearchActivity.this)).execute("10", cityId, categoryId, lastKeyword, page10 + "");
		} else if (type == 11) {
			page11++;
			new FastFootListTask(new KeywordFastFootListCallback(KeywordSearchActivity.this)).execute("11", cityId, categoryId, lastKeyword, page11 + "");
		} else if (type == 12) {
			page12++;
			new InsuranceListTask(new KeywordInsuranceListCallback(KeywordSearchActivity.this)).execute("12", cityId, categoryId, scId, lastKeyword, page12 + "");
		} else if (type == 13) {
			page13++;
			new ResourcePostProductionListTask(new KeywordPostProductionListCallback(KeywordSearchActivity.this)).execute("13", cityId, categoryId, lastKeyword, page13 + "");
		} else if (type == 14) {
			page14++;
			new RecordingStudioListTask(new KeywordRecordingStudioListCallback(KeywordSearchActivity.this)).execute("14", cityId, categoryId, lastKeyword, page14 + "");
		} else if (type == 15) {
			page15++;
			new ResourceMediaListTask(new KeywordMediaListCallback(KeywordSearchActivity.this)).execute("15", cityId, categoryId, lastKeyword, page15 + "");
		} else if (type == 16) {
			page16++;
			new ResourceInvestmentListTask(new KeywordInvestmentListCallback(KeywordSearchActivity.this)).execute("16", cityId, categoryId, scId, lastKeyword, page16 + "");
		} else if (type == 18) {
			page18++;
			new TrainingListTask(new KeywordTrainingListCallback(KeywordSearchActivity.this)).execute("18", cityId, categoryId, lastKeyword, page18 + "");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The keyboard is hidden on every tap, even when taps are disabled and the method returns
		// early.
		Utils.hideInput(context);
		if (!itemClickEnabled)
			return;
		loadDetail(position);
	}

	@Override
	public void onMore() {
		// PullDownView calls onMore to fetch further pages, which here always means the next page
		// of the last search.
		loadMoreData();
	}

	// position counts the list header, so the data index is position - 1
	private void loadDetail(int position) {
		// Each detail task gets the type number as a string, the tapped row's id from the current
		// type's list, and the user id from DataBaseUtils. The callback receives the unadjusted
		// position. For example, tapping the first result gives position 1, so the id is read from
		// index 0.
		if (type == 1) {
			new RecruitDetailTask(new KeywordRecruitDetailCallback(KeywordSearchActivity.this, position)).execute("1", recruitList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 2) {
			new EquipmentDetailTask(new KeywordEquipmentDetailCallback(KeywordSearchActivity.this, position)).execute("2", equipmentList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 3) {
			new TalentDetailTask(new KeywordTalentDetailCallback(KeywordSearchActivity.this, position)).execute("3", talentList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 5) {
			new SceneDetailTask(new KeywordSceneDetailCallback(KeywordSearchActivity.this, position)).execute("5", sceneList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 6) {
			new StudioDetailTask(new KeywordStudioDetailCallback(KeywordSearchActivity.this, position)).execute("6", studioList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 7) {
			new ClothingDetailTask(new KeywordClothingDetailCallback(KeywordSearchActivity.this, position)).execute("7", clothingList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 8) {
			new ResourcePropsDetailTask(new KeywordPropsDetailCallback(KeywordSearchActivity.this, position)).execute("8", propsList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 9) {
			new VehicleDetailTask(new KeywordVehicleDetailCallback(KeywordSearchActivity.this, position)).execute("9", vehicleList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 10) {
			new HotelDetailTask(new KeywordHotelDetailCallback(KeywordSearchActivity.this, position)).execute("10", hotelList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 11) {
			new FastFootDetailTask(new FastFoodDetailCallback(KeywordSearchActivity.this, position)).execute("11", fastFootList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 12) {
			new InsuranceDetailTask(new InsuranceDetailCallback(KeywordSearchActivity.this, position)).execute("12", insuranceList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 13) {
			new ResourcePostProductionDetailTask(new PostProductionDetailCallback(KeywordSearchActivity.this, position)).execute("13", postProductionList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 14) {
			new RecordingStudioDetailTask(new RecordingStudioDetailCallback(KeywordSearchActivity.this, position)).execute("14", recordingStudioList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 15) {
			new ResourceMediaDetailTask(new KeywordMediaDetailCallback(KeywordSearchActivity.this, position)).execute("15", mediaList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 16) {
			new InvestmentDetailTask(new InvestmentDetailCallback(KeywordSearchActivity.this, position)).execute("16", investmentList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		} else if (type == 18) {
			new TrainingDetailTask(new KeywordTrainingDetailCallback(KeywordSearchActivity.this, position)).execute("18", trainingList.get(position - 1).getId(), DataBaseUtils.getUid(context));
		}
	}
}
