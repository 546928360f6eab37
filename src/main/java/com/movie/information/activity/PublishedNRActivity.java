/*
 * Lists the user's published resources and notices in a pull-down list, with paging, and opens or
 * deletes an entry. Every list request goes through PublishListTask with the page number, user id
 * and device id. Separate reload, refresh and load-more callbacks receive the results, and they
 * share the publishList that the adapter displays. A tap reads the row's type id and starts the
 * detail task for that type, which hands its result to a matching callback. A long press opens a
 * confirm dialog whose OK listener gets the type id, item id and list index of the row.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.PublishListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ClothingDetailTask;
import com.movie.information.task.EquipmentDetailTask;
import com.movie.information.task.FastFootDetailTask;
import com.movie.information.task.FavourableDetailTask;
import com.movie.information.task.HotelDetailTask;
import com.movie.information.task.InvestmentDetailTask;
import com.movie.information.task.PublishListTask;
import com.movie.information.task.RecordingStudioDetailTask;
import com.movie.information.task.RecruitDetailTask;
import com.movie.information.task.ResourceMediaDetailTask;
import com.movie.information.task.ResourcePostProductionDetailTask;
import com.movie.information.task.ResourcePropsDetailTask;
import com.movie.information.task.SceneDetailTask;
import com.movie.information.task.ShopDetailTask;
import com.movie.information.task.StudioDetailTask;
import com.movie.information.task.UrgentDetailTask;
import com.movie.information.task.VehicleDetailTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * Description:已发布的资源和通告
 */
public class PublishedNRActivity extends NetBaseActivity implements
		OnItemClickListener, OnItemLongClickListener, PullDownView.OnPullDownListener {

	/**
	 * Current page, 1-based. It is reset to 1 by the first load and by refresh, and raised by one
	 * before each load-more request.
	 */
	int page = 1;
	int pageSize = 20;
	Intent intent;

	/** 上下文 **/
	Context context;

	/** 进度条 **/
	ProgDialog progDialog;

	/** 列表相关 **/
	PullDownView pullDownView;
	private ListView listView;
	ArrayList<PublishListBean> publishList;
	PublishListAdapter listAdapter;
	
	/** 发布项目 **/
	private String itemId;
	private String typeId;
	
	/** 删除弹出框 **/
	DialogFactory dialogFactory;

	private HeadBar headBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishedlist);
		context = this;
		// An empty intent kept on the activity; it is not the one that started this screen.
		intent = new Intent();
		progDialog = new ProgDialog(context, "请等待");
		dialogFactory = new DialogFactory(context);
		initViews();
		loadFirstPage();
	}
	
	/** 初始化视图 **/
	private void initViews(){
		initHeadBar();
		initListView();
	}

	/**
	 * 初始化HeadBar
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setOnLeftButtonClickListener(new PublishedLeftButtonListener(
				this));
		headBar.setOnLeftButtonClickListener(new PublishedNRLeftButtonListener(
				this));
		headBar.setOnLeftTextViewClickListener(new PublishedNRLeftTextListener(this));
	}

	/** 初始化ListView **/
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.published_lit);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		// The adapter is built over this same list object, so the callbacks must change it in
		// place for the list view to show their data.
		publishList = new ArrayList<PublishListBean>();
		listAdapter = new PublishListAdapter(this, context, publishList);
		listView.setAdapter(listAdapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();
	}

	/**
	 * 第一次加载数据
	 */
	private void loadFirstPage() {
		page = 1;
		// Request parameters are the page as a string, the user id and the device id. The same
		// order is used in refreshPage and loadNextPage.
		new PublishListTask(new PublishListReloadCallback(this)).execute(new String[] {
				page + "", DataBaseUtils.getUid(context),Utils.getDeviceID(context) });
	}

	/**
	 * 重新加载
	 */
	private void refreshPage() {
		page = 1;
		new PublishListTask(new PublishListRefreshCallback(this))
				.execute(new String[] { page + "", DataBaseUtils.getUid(this),Utils.getDeviceID(context) });
	}

	/**
	 * 加载下一页
	 */
	private void loadNextPage() {
		// The page is raised before the request, so the first load-more after a reload asks for
		// page 2.
		page++;
		new PublishListTask(new PublishListLoadMoreCallback(this)).execute(new String[] {
				page + "", DataBaseUtils.getUid(context),Utils.getDeviceID(context) });
	}

	/**
	 * Brief:Item被点击 Details:事件处理
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list index is the adapter position minus one, matching the header added by addhead
		// in initListView. A tap at position 3 reads publishList index 2.
		typeId = publishList.get(position - 1).getType_id();
		itemId = publishList.get(position - 1).getId();
		// Integer.valueOf throws NumberFormatException on a non-numeric type id. A numeric type
		// with no case here, such as 3 or 12, does nothing.
		switch (Integer.valueOf(typeId)) {
		case 1:// 招聘
			handleTypeOneItem(typeId, itemId);	
			break;
		case 2:
			handleTypeTwoItem(typeId, itemId);
			break;
		case 5:
			handleTypeFiveItem(typeId, itemId);
			break;
		case 6:
			handleTypeSixItem(typeId, itemId);
			break;
		case 7:
			handleTypeSevenItem(typeId, itemId);
			break;
		case 8:
			handleTypeEightItem(typeId, itemId);
			break;
		case 9:
			handleTypeNineItem(typeId, itemId);
			break;
		case 10:
			handleTypeTenItem(typeId, itemId);
			break;
		case 11:
			handleTypeElevenItem(typeId, itemId);
			break;
		case 13:
			handleTypeThirteenItem(typeId, itemId);
			break;
		case 14:
			handleTypeFourteenItem(typeId, itemId);
			break;
		case 15:
			handleTypeFifteenItem(typeId, itemId);
			break;
		case 16:
			handleTypeSixteenItem(typeId, itemId);
			break;
		case 20:
			handleTypeTwentyItem(typeId, itemId);
			break;
		case 21:// 紧急
			handleTypeTwentyOneItem(typeId, itemId);
			break;
		case 23:
			handleTypeTwentyThreeItem(typeId, itemId);
			break;

		}
	}

	/**
	 * Brief:Item被长按 Details:事件处理
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		typeId = publishList.get(position - 1).getType_id();
		itemId = publishList.get(position - 1).getId();
		// The adjusted index is passed on so the delete listener knows which row of publishList to
		// act on.
		confirmDeleteItem(typeId, itemId, position-1);
		// Returning true consumes the long press, so onItemClick is not also run for the same
		// touch.
		return true;
	}
	
	/**
	 * 确定是否要删除该条资源
	 */
	private void confirmDeleteItem(String aTypeID,String aItemID,int aPostion) {
		// The dialog is created first, because its okTextView and noTextView are read right after
		// to attach the listeners.
		dialogFactory.createMakeSureDialog("删除已发布资源","确定要删除本条已发布资源么？","确认删除","取消");
		dialogFactory.okTextView.setOnClickListener(new DeleteItemClickListener(this,aTypeID,aItemID,aPostion));
		dialogFactory.noTextView.setOnClickListener(new PublishedCloseDialogClickListener(this));
	}
	
	
	/*******************************
	 * 
	 * 	FOR 项目详情
	 * 
	 * ******************************/
	
	private void handleTypeOneItem(String aTypeID,String aItemID) {
		// Detail tasks take the type id, the item id and the user id in that order. This callback,
		// like those for types 16, 20, 21 and 23, takes the type id before the item id.
		new RecruitDetailTask(new PublishRecruitDetailCallback(this,aTypeID,aItemID))
				.execute(new String[] {aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	
	
	private void handleTypeTwoItem(String aTypeID,String aItemID) {
		// Unlike the type 1 callback, the callbacks for types 2 to 15 take the item id before the
		// type id, while the task parameters keep the order type, item, user.
		new EquipmentDetailTask(new PublishEquipmentDetailCallback(this,aItemID,aTypeID)).
			execute(new String[]{aTypeID,aItemID,DataBaseUtils.getUid(context)}); 
	}
	
	private void handleTypeFiveItem(String aTypeID, String aItemID) {
		new SceneDetailTask(new PublishSceneDetailCallback(this,aItemID,aTypeID)).
			execute(new String[]{aTypeID,aItemID,DataBaseUtils.getUid(context)});
	}
	
	private void handleTypeSixItem(String aTypeID, String aItemID) {
		new StudioDetailTask(new StudioDetailCallback(this,aItemID,aTypeID)).
			execute(new String[]{aTypeID,aItemID,DataBaseUtils.getUid(context)});
	}
	
	private void handleTypeSevenItem(String aTypeID, String aItemID) {
		new ClothingDetailTask(new ClothingDetailCallback(this,aItemID,aTypeID)).
			execute(new String[]{aTypeID,aItemID,DataBaseUtils.getUid(context)});
	}
	
	private void handleTypeEightItem(String aTypeID, String aItemID) {
		new ResourcePropsDetailTask(new PropsDetailCallback(this,aItemID,aTypeID)).
			execute(new String[]{aTypeID,aItemID,DataBaseUtils.getUid(context)});
	}
	private void handleTypeNineItem(String aTypeID, String aItemID) {
		new VehicleDetailTask(new VehicleDetailCallback(this,aItemID,aTypeID)).
			execute(new String[]{aTypeID,aItemID,DataBaseUtils.getUid(context)});
	}
	
	
	private void handleTypeTenItem(String aTypeID, String aItemID) {
		new HotelDetailTask(new PublishHotelDetailCallback(this,aItemID,aTypeID)).execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	private void handleTypeElevenItem(String aTypeID, String aItemID) {
		new FastFootDetailTask(new PublishFastFootDetailCallback(this,aItemID,aTypeID)).execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	
	private void handleTypeThirteenItem(String aTypeID, String aItemID) {
		new ResourcePostProductionDetailTask(new PublishPostProductionDetailCallback(this,aItemID,aTypeID)).execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	
	
	private void handleTypeFourteenItem(String aTypeID, String aItemID) {
		new RecordingStudioDetailTask(new PublishRecordingStudioDetailCallback(this,aItemID,aTypeID)).execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	

	private void handleTypeFifteenItem(String aTypeID, String aItemID) {
		new ResourceMediaDetailTask(new PublishMediaDetailCallback(this,aItemID,aTypeID)).execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	
	private void handleTypeSixteenItem(String aTypeID, String aItemID) {
		new InvestmentDetailTask(new PublishInvestmentDetailCallback(this,aTypeID,aItemID)).
			execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	
	/** 此类型只按项目ID查询 **/
	private void handleTypeTwentyItem(String aTypeID, String aItemID) {
		// The shop task gets no type id: its parameters are item id, user id and device id. The
		// type id goes only to the callback.
		new ShopDetailTask(new PublishShopDetailCallback(this,aTypeID,aItemID)).
			execute(new String[] {aItemID, DataBaseUtils.getUid(context),Utils.getDeviceID(context) });
	}
	
	
	private void handleTypeTwentyOneItem(String aTypeID, String aItemID) {
		new UrgentDetailTask(new PublishUrgentDetailCallback(this,aTypeID,aItemID)).execute(new String[] {
				aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	
	
	
	private void handleTypeTwentyThreeItem(String aTypeID, String aItemID) {
		new FavourableDetailTask(new PublishFavourableDetailCallback(this,aTypeID,aItemID)).
			execute(new String[] {aTypeID, aItemID,DataBaseUtils.getUid(context) });
	}
	

	/*******************************
	 * 
	 * 	END 项目详情
	 * 
	 * ******************************/
	
	@Override
	public void onMore() {
		// Called by PullDownView when more rows are wanted; it loads the next page through the
		// load-more callback.
		loadNextPage();
	}

	@Override
	public void onRefresh() {
		// Called on pull-down; it goes back to page 1 through the refresh callback, not the reload
		// callback used at start-up.
		refreshPage();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Re-delivering this activity reloads from page 1. The new intent's contents are not read.
		loadFirstPage();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	
	
	
	

}
