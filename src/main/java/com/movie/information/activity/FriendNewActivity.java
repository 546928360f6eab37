/*
 * Shows the user's incoming friend applications in a pull-down list, under a header row that opens
 * system notifications and shows an unread-count badge. onCreate registers two broadcast
 * receivers, builds the views and requests page 1. Every list request goes through ApplyListTask
 * with the page number, the uid from DataBaseUtils and the device ID, and results come back
 * through callback objects that are given this activity. The apply tasks and the
 * BusinessCardDetailTask lookup follow the same pattern, reading the apply id and id out of
 * applyList by list position. The receivers are unregistered in onDestroy, and the badge is
 * re-read from Utils on each resume.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ApplyListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.FriendBean;
import com.movie.information.task.ApplyListTask;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AcceptFriendApplyTask;
import com.movie.information.task.RejectApplyTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class FriendNewActivity extends NetBaseActivity implements View.OnClickListener,
		PullDownView.OnPullDownListener {

	Context context;

	private HeadBar headBar;

	PullDownView pullDownView;
	private ListView listView;
	private LinearLayout loadingLayout;

	ApplyListAdapter adapter;

	boolean resumed = true;

	Intent intent;
	
    DialogFactory dialogFactory;
	
	boolean loadingMore = false;

	/**
	 * Backing list for ApplyListAdapter. handleApply and handleApplyWithFlag read the apply id and
	 * id from it by index, so any index passed to them must be a valid position in this list.
	 */
	ArrayList<ApplyListBean> applyList;

	FriendBean selectedApply;
	List<FriendBean> applyItems;

	ProgDialog progDialog;
	
	LinearLayout numLayout;
	TextView numText;

	private LinearLayout notifyLayout;
	private Intent notifyIntent;
	
	/**
	 * Page of the apply list last requested. loadFirstPage and refreshList reset it to 1, and
	 * loadNextPage advances it.
	 */
	private int page = 1;

	/**
	 * Both receivers exist from construction and are registered in onCreate, this one for the
	 * "FriendNewActivity" action and the next for "SystemNotifyActivity".
	 */
	private BroadcastReceiver friendReceiver = new FriendNewReceiver(this);

	private BroadcastReceiver systemNotifyReceiver = new FriendNewBadgeReceiver(this);

	private void initHeadBar() {

		headBar = (HeadBar) findViewById(R.id.headbar);

		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15.0F);
		
		headBar.setOnLeftButtonClickListener(new FriendNewBackClickListener(this));
		headBar.setOnLeftTextViewClickListener(new FriendNewBackTextClickListener(this));

	}

	private void initViews() {
		
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		initHeadBar();

		initListView();

	}

	private void initListView() {

		pullDownView = (PullDownView) findViewById(R.id.listview_friendnew);

		pullDownView.addhead();

		pullDownView.setOnPullDownListener(this);

		listView = pullDownView.getListView();

		// The header carries the notification entry and the unread badge that onResume and
		// onActivityResult update.
		View header = LayoutInflater.from(context).inflate(R.layout.layout_notifyheader, null);
		
		notifyLayout = (LinearLayout) header.findViewById(R.id.ll_notify);
		notifyLayout.setOnClickListener(this);
		
		numLayout = (LinearLayout) header.findViewById(R.id.ll_num);
        numText = (TextView) header.findViewById(R.id.tv_num);
		
		// Passing false makes the header unselectable, so it never produces item clicks, but it
		// still takes the first row of the ListView.
		listView.addHeaderView(header, null, false);
		
		listView.setDivider(this.getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);

		applyList = new ArrayList<ApplyListBean>();
		adapter = new ApplyListAdapter(this, context, applyList);
		listView.setAdapter(adapter);
		
		pullDownView.enableAutoFetchMore(true, 1);
	}

	final void loadFirstPage() {
		// Resetting to 1 before building the params means this always fetches the first page.
		// FriendNewRefreshCallback receives the result.
		page = 1;
		ApplyListTask applyListTask = new ApplyListTask(new FriendNewRefreshCallback(this));
		String params[] = { page + "", DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) };
		applyListTask.execute(params);
	}

	private void loadNextPage() {
		// Incremented before the request is sent, so after page 1 the first onMore asks for page
		// 2.
		page ++;
		ApplyListTask applyListTask = new ApplyListTask(new FriendNewListCallback(this));
		String params[] = { page + "", DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) };
		applyListTask.execute(params);
	}
	
	private void refreshList() {
		// Sends the same first-page request as loadFirstPage, but the pull-down path answers
		// through FriendNewPullRefreshCallback.
		page = 1;
		ApplyListTask applyListTask = new ApplyListTask(new FriendNewPullRefreshCallback(this));
		String params[] = { page + "", DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) };
		applyListTask.execute(params);
	}

	// 以列表中指定位置的申请发起请求
	final void handleApply(int applyType, ApplyViewHolder holder) {

		// applyType serves as the index into applyList, and the holder and that index are handed
		// to the callback. Params are apply id, id, current uid and device ID.
		RejectApplyTask task = new RejectApplyTask(new RejectApplyCallback(this, holder, applyType));
		String params[] = { applyList.get(applyType).getApply_id(),
				applyList.get(applyType).getId(),
				DataBaseUtils.getUid(context), Utils.getDeviceID(context) };
		task.execute(params);
	}

	// 以用户id发起请求
	final void sendFriendRequest(String uid) {

		// Param order is the target uid, then the current user's uid, then the device ID.
		BusinessCardDetailTask task = new BusinessCardDetailTask(new FriendNewBusinessCardDetailCallback(this));
		String params[] = { uid, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) };
		task.execute(params);

	}

	final void handleApplyWithFlag(int position, ApplyViewHolder holder,
			boolean accept) {
		// The accept flag, position and holder travel with the callback. The request carries the
		// same four values as handleApply.
		AcceptFriendApplyTask task = new AcceptFriendApplyTask(new AcceptApplyCallback(this, accept, position, holder));
		String params[] = { applyList.get(position).getApply_id(),
				applyList.get(position).getId(),
				DataBaseUtils.getUid(context), Utils.getDeviceID(context) };
		task.execute(params);

	}

	// 注册广播接收器

	public void registerReceivers() {

		// Actions are matched exactly, so senders must use the action strings "FriendNewActivity"
		// and "SystemNotifyActivity" to reach these receivers.
		IntentFilter filter = new IntentFilter();

		filter.addAction("FriendNewActivity");

		FriendNewActivity.this.registerReceiver(friendReceiver, filter);

		
		
		IntentFilter functionFilter = new IntentFilter();

		functionFilter.addAction("SystemNotifyActivity");

		FriendNewActivity.this
				.registerReceiver(systemNotifyReceiver, functionFilter);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Switches on resultCode and ignores requestCode. Result 902 always hides and clears the
		// badge. Results 1002 and 1003 hide it only when data is null and otherwise just pass
		// through. Any other code passes straight through. Each path calls super.onActivityResult
		// exactly once.
		switch (resultCode) {
		
		case 902:
			
			numLayout.setVisibility(View.GONE);
	        numText.setText("");
	        
	        super.onActivityResult(requestCode, resultCode, data);
	        return;
			
		case 1002:
			
			if (data == null) {
				break;
			}
			
			super.onActivityResult(requestCode, resultCode, data);
			
			return;
			
		case 1003:
			
			break;
			
		default:
			
			super.onActivityResult(requestCode, resultCode, data);
			
			return;
		}
		
		if (data != null) {
			
			super.onActivityResult(requestCode, resultCode, data);
			
			return;
		}
		
		numLayout.setVisibility(View.GONE);
        numText.setText("");
        
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.ll_notify:
			
			// Created on first use and reused. The result of SystemNotifyActivity comes back with
			// request code 901.
			if (notifyIntent == null) {
				
				notifyIntent = new Intent();
				notifyIntent.setClass(context, SystemNotifyActivity.class);
			}
			
			startActivityForResult(notifyIntent, 901);
			
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_friendnew);
		
	    registerReceivers();

		// initViews and loadFirstPage both read context, for inflating and for the uid and device
		// ID, so it must be set before they run.
		context = this;
		dialogFactory = new DialogFactory(context);
		progDialog = new ProgDialog(context, "处理中");
		progDialog.setCanceledOnTouchOutside(false);

		intent = new Intent();

		initViews();

		loadFirstPage();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		if (friendReceiver != null) {

			unregisterReceiver(friendReceiver);
		}
		
	    if (systemNotifyReceiver != null) {
			
			unregisterReceiver(systemNotifyReceiver);
		}

	}

	/**
	 * PullDownView calls this when auto fetch wants more rows.
	 */
	@Override
	public void onMore() {

		loadNextPage();
	}

	@Override
	public void onRefresh() {
		
		refreshList();
	}

	@Override
	protected void onResume() {
		
		resumed = true;

		// Badge rule: a count above 9 uses the wider icon_nums background, e.g. 12 shows "12" on
		// icon_nums while 3 shows "3" on icon_num. A count of zero or less hides the badge.
		if (numLayout != null && numText != null) {
			
			if (Utils.getNewNotifyNum(context) > 0) {
				numLayout.setVisibility(View.VISIBLE);
				numText.setText(Utils.getNewNotifyNum(context) + "");
				if (Utils.getNewNotifyNum(context) > 9) {
					numLayout.setBackgroundResource(R.drawable.icon_nums);
				} else {
					numLayout.setBackgroundResource(R.drawable.icon_num);
				}
			} else {
				numLayout.setVisibility(View.GONE);
			}
		    super.onResume();
		}
		
	}
}
