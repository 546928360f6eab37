/*
 * Lists saved collection entries in a pull-down list and lets a row be opened or removed. onCreate
 * builds the head bar, list and dialogs. Every onResume and every pull-down refresh requests page
 * 1 through CollectionTask, while a pull-up asks for the next page; each of the three paths hands
 * the result to a different callback class. A tap reads the row's type_id and id from
 * mCollectedList and dispatches on the numeric type to one detail task, whose callback gets the
 * same pair. A long press opens a confirmation dialog whose listener gets the pair and the list
 * index.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CollectionBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ActionDetailTask;
import com.movie.information.task.ClothingDetailTask;
import com.movie.information.task.CollectionTask;
import com.movie.information.task.EquipmentDetailTask;
import com.movie.information.task.FastFootDetailTask;
import com.movie.information.task.HotelDetailTask;
import com.movie.information.task.InsuranceDetailTask;
import com.movie.information.task.InvestmentDetailTask;
import com.movie.information.task.RecordingStudioDetailTask;
import com.movie.information.task.RecruitDetailTask;
import com.movie.information.task.ResourceMediaDetailTask;
import com.movie.information.task.ResourceNewsDetailTask;
import com.movie.information.task.ResourcePostProductionDetailTask;
import com.movie.information.task.ResourcePropsDetailTask;
import com.movie.information.task.SceneDetailTask;
import com.movie.information.task.StudioDetailTask;
import com.movie.information.task.TalentDetailTask;
import com.movie.information.task.TalentDetailTask2;
import com.movie.information.task.VehicleDetailTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class MyCollectionActivity extends NetBaseActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnPullDownListener {

	CollectionAdapter adapter;
	Context mContext;
	LinearLayout loading;
	Intent intent;

	ProgDialog sDialog;
	DialogFactory mDialogFactory;

	PullDownView mPullDownView;
	private ListView mListView;
	/**
	 * 1-based page number of the last request. loadData and refreshTestTask reset it to 1, and
	 * getMortTestTask raises it before sending, so the first load-more after a refresh asks for
	 * page 2.
	 */
	int page = 1;// 设置查询的起始页
	/**
	 * The adapter is built over this list object in setListView, and onItemClick and
	 * onItemLongClick read entries from it by index.
	 */
	ArrayList<CollectionBean> mCollectedList;
	int mCount = 20;

	private HeadBar headBar;
	/**
	 * Type and id of the row last tapped or long-pressed; both are overwritten on each click
	 * before being passed on.
	 */
	private String type_id;
	private String id;

	/**
	 * Shows the confirm dialog. Confirming hands type_id, id and the list index to
	 * DeleteCollectionClickListener, and cancelling goes to CollectionCloseDialogClickListener, so
	 * nothing is removed until the user confirms.
	 */
	private void DeleteCollected(String type_id, String id,final int position) {

		mDialogFactory.createMakeSureDialog("删除收藏", "确定要删除本条收藏么？", "确认删除", "取消");

		mDialogFactory.okTextView
				.setOnClickListener(new DeleteCollectionClickListener(this,type_id, id,position));

		mDialogFactory.noTextView
				.setOnClickListener(new CollectionCloseDialogClickListener(this));
	}

	/**
	 * Raises page first, so with page at 1 the request goes out with "2"; the page travels as a
	 * string ahead of the uid and device id.
	 */
	private void getMortTestTask() {
		
		page = page + 1;
		new CollectionTask(new LoadMoreCollectionsCallback(this)).execute(page
				+ "", DataBaseUtils.getUid(mContext), Utils.getDeviceID(mContext));
	}

	/**
	 * Reload from page 1 used by onResume; it differs from refreshTestTask only in the callback
	 * class it passes.
	 */
	private void loadData() {

		page = 1;
		new CollectionTask(new RefreshCollectionsCallback(this)).execute(page
				+ "", DataBaseUtils.getUid(mContext), Utils.getDeviceID(mContext));
	}

	/**
	 * Every loadDetailData_* method follows this pattern: start the type's detail task with
	 * type_id, id and the uid, and give its callback the same type_id and id.
	 */
	private void loadDetailData_Action(String type_id, String id) {
		new ActionDetailTask(new OpenActionDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Clothing(String type_id, String id) {
		new ClothingDetailTask(
		new ResourceClothingDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Equipment(String type_id, String id) {
		new EquipmentDetailTask(
		new OpenEquipmentDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_FastFoot(String type_id, String id) {
		new FastFootDetailTask(new OpenFastFootDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Hotel(String type_id, String id) {
		new HotelDetailTask(new ResourceHotelDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Insurance(String type_id, String id) {
		new InsuranceDetailTask(new OpenInsuranceDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Investment(String type_id, String id) {
		new InvestmentDetailTask(
		new OpenInvestmentDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Media(String type_id, String id) {
		new ResourceMediaDetailTask(new OpenMediaDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_News(String type_id, String id) {
		new ResourceNewsDetailTask(new OpenNewsDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_PostProduction(String type_id, String id) {
		new ResourcePostProductionDetailTask(
				new OpenPostProductionDetailCallback(this,type_id,id)).execute(type_id,
				id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Propt(String type_id, String id) {
		new ResourcePropsDetailTask(new ResourcePropsDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_RecordingStudio(String type_id, String id) {
		new RecordingStudioDetailTask(
				new OpenRecordingStudioDetailCallback(this,type_id,id)).execute(type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Recruit(String type_id, String id) {
		new RecruitDetailTask(new OpenRecruitDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Scene(String type_id, String id) {
		new SceneDetailTask(new OpenSceneDetailCallback(this,type_id,id)).execute(type_id,
				id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Studio(String type_id, String id) {
		new StudioDetailTask(new ResourceStudioDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Talent(String type_id, String id) {
		new TalentDetailTask(new OpenTalentDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Training(String type_id, String id) {
		new TalentDetailTask2(new OpenTrainingDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	private void loadDetailData_Velhicle(String type_id, String id) {
		new VehicleDetailTask(new ResourceVehicleDetailCallback(this,type_id,id)).execute(
				type_id, id,DataBaseUtils.getUid(mContext));

	}

	/**
	 * 下拉刷新
	 */
	private void refreshTestTask() {

		// Pull-down refresh restarts paging at 1, so a later load-more continues from page 2.
		page = 1;
		new CollectionTask(new LoadCollectionsCallback(this)).execute(page
				+ "", DataBaseUtils.getUid(mContext), Utils.getDeviceID(mContext));

	}

	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_favorites_headbar);
		headBar.setOnLeftButtonClickListener(new MyCollectionLeftButtonListener(this));


		headBar.setOnLeftTextViewClickListener(new CollectionFinishOnLeftClickListener(this));
	}

	@SuppressLint("NewApi")
	private void setListView() {

		mPullDownView = (PullDownView) findViewById(R.id.favorites_lit);

		mPullDownView.addhead();
		mPullDownView.setOnPullDownListener(this);

		mListView = mPullDownView.getListView();
		// The divider comes from a color resource and has zero height, so rows sit flush against
		// each other.
		mListView.setDivider(getResources().getDrawable(R.color.transplant));
		mListView.setDividerHeight(0);
		mListView.setVerticalScrollBarEnabled(false);

		mCollectedList = new ArrayList<CollectionBean>();
		adapter = new CollectionAdapter(this,mContext, mCollectedList);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
		mListView.setOnItemLongClickListener(this);
		mPullDownView.enableAutoFetchMore(false, 1);
		mPullDownView.setHideFooter();
		mPullDownView.setHideHeader();

	}

	private void setView() {
		
		loading = (LinearLayout) findViewById(R.id.favorites_lit_line_loading);
		setHeadBar();
		setListView();

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// requestWindowFeature has to come before setContentView, because Android rejects feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_favorites);

		// mContext must be set before setView, because setListView passes it to the adapter and
		// the loaders pass it to DataBaseUtils and Utils.
		mContext = this;
		intent = new Intent();

		sDialog = new ProgDialog(mContext, "请等待");

		mDialogFactory = new DialogFactory(mContext);

		setView();

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long index) {
		// List positions run one ahead of mCollectedList indexes, so position 1 reads index 0.
		type_id = mCollectedList.get(position - 1).getType_id();
		id = mCollectedList.get(position - 1).getId();

		// Integer.valueOf throws NumberFormatException for a null or non-numeric type_id. Numbers
		// not listed here, such as 4, 19 to 21 or anything above 22, fall to default and do
		// nothing. For example, a bean with type_id "7" starts ClothingDetailTask with ("7", id,
		// uid).
		switch (Integer.valueOf(type_id)) {
		case 1:
			// 招募
			loadDetailData_Recruit(type_id, id);
			break;
		case 2:
			// 设备
			loadDetailData_Equipment(type_id, id);
			break;
		case 3:
			// 人才
			loadDetailData_Talent(type_id, id);

			break;
		case 5:
			// 场景
			loadDetailData_Scene(type_id, id);

			break;
		case 6:
			// 摄影棚
			loadDetailData_Studio(type_id, id);

			break;
		case 7:
			// 服装
			loadDetailData_Clothing(type_id, id);

			break;
		case 8:
			// 道具
			loadDetailData_Propt(type_id, id);

			break;
		case 9:
			// 交通工具
			loadDetailData_Velhicle(type_id, id);

			break;
		case 10:
			// 酒店
			loadDetailData_Hotel(type_id, id);

			break;
		case 11:
			// 快餐
			loadDetailData_FastFoot(type_id, id);

			break;
		case 12:
			// 保险
			loadDetailData_Insurance(type_id, id);

			break;
		case 13:
			// 后期制作
			loadDetailData_PostProduction(type_id, id);

			break;
		case 14:
			// 录音棚
			loadDetailData_RecordingStudio(type_id, id);

			break;
		case 15:
			// 媒体资源
			loadDetailData_Media(type_id, id);

			break;
		case 16:
			// 对外投资
			loadDetailData_Investment(type_id, id);

			break;
		case 17:
			// 娱乐资讯
			loadDetailData_News(type_id, id);

			break;
		case 18:
			// 导演技术
			loadDetailData_Training(type_id, id);

			break;
		case 22:
			// 动作资源
			loadDetailData_Action(type_id, id);

			break;

		default:
			break;
		}

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View view,
			int position, long index) {

		type_id = mCollectedList.get(position - 1).getType_id();
		id = mCollectedList.get(position - 1).getId();

		// The index passed on is position minus one, the entry's place in mCollectedList.
		// Returning true consumes the long press, so no item click follows it.
		DeleteCollected(type_id, id,position-1);
		return true;
	}

	@Override
	public void onMore() {
		getMortTestTask();

	}

	@Override
	public void onRefresh() {
		refreshTestTask();
	}

	@Override
	protected void onResume() {
		// Runs on every resume, including the first one after onCreate and each return to this
		// screen, so the list restarts at page 1 every time.
		loadData();
		super.onResume();
	}
}
