/*
 * Shows the user's card holder as a paged pull-down list loaded through BusinessCardListTask with
 * the stored uid, device id and a page number. Every onResume reloads page 1; pulling down
 * refreshes page 1 and reaching the end requests the next page, each path with its own callback
 * class. Tapping a row requests that card's detail, but only while isClickable is true, which
 * onResume restores.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.bean.BusinessCardListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.BusinessCardListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class MyBusinessCardListActivity extends NetBaseActivity implements 
			View.OnClickListener,
			View.OnKeyListener,
			AdapterView.OnItemClickListener,
			PullDownView.OnPullDownListener{
	
	Context context;
	
	private HeadBar headBar;
	PullDownView pullDownView;
	private ListView listView;
	ArrayList<BusinessCardListBean> cards;
	BusinessCardListAdapter cardAdapter;
	
	/**
	 * One-based page number, sent as the third task argument in string form.
	 */
	private int page = 1;
	
	Intent intent;
	
	LinearLayout loadingLayout;
	boolean isClickable = true;
	ProgDialog progDialog;
	
	private BusinessCardDetailBean cardDetail;
	
	
	
	private void initViews() {
		loadingLayout = (LinearLayout) findViewById(R.id.mycardholder_lit_line_loading);
		
		initHeadBar();
		initListView();
	}
	
	private void fetchCardDetail(String cardId) {
		new BusinessCardDetailTask(new MyBusinessCardListDetailCallback(this)).
			execute(cardId,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.layout_mycardholder_headbar);
		headBar.setOnLeftButtonClickListener(new MyBusinessCardListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new MyBusinessCardListLeftTextListener(this));
	}
	
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.mycardholder_lit);
		pullDownView.addhead();
		// This activity implements OnPullDownListener through onRefresh and onMore below.
		pullDownView.setOnPullDownListener(this);
		
		listView = pullDownView.getListView();
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		
		cards = new ArrayList<BusinessCardListBean>();
		cardAdapter = new BusinessCardListAdapter(this, context, cards);
		listView.setAdapter(cardAdapter);
		
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();
	}
	
	/**
	 * loadFirstPage and refreshCards both reset page to 1 and request the same page; they differ
	 * only in the callback that receives the result.
	 */
	private void loadFirstPage() {
		page = 1;
		new BusinessCardListTask(new BusinessCardListFirstLoadCallback(this)).
			execute(DataBaseUtils.getUid(context), Utils.getDeviceID(context),String.valueOf(page));
	
	}
	
	private void refreshCards() {
		page=1;
		new BusinessCardListTask(new BusinessCardListRefreshCallback(this)).
			execute(DataBaseUtils.getUid(context), Utils.getDeviceID(context),String.valueOf(page));
	}
	
	private void loadNextPage() {
		// The counter rises before the request and is not rolled back here: after a first load
		// page is 1, so the first onMore asks for "2" and the next for "3".
		page++;
		new BusinessCardListTask(new BusinessCardListLoadMoreCallback(this)).
			execute(DataBaseUtils.getUid(context), Utils.getDeviceID(context),String.valueOf(page));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycardholder);
		context = this;
		progDialog = new ProgDialog(context, "请求中");
		
		cardDetail = new BusinessCardDetailBean();
		
		intent = new Intent();
		initViews();
		
		
	}
	
	@Override
	public void onClick(View v) {
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning false leaves every key event to the default handling.
		return false;
	}
	
	//=========list view implements===============================
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowId) {
		// the list has a header row, so item positions start at 1
		if (isClickable) {
			fetchCardDetail(cards.get(position - 1).getId());
		}
		
	}
	

	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloading page 1 here also restarts paging whenever the screen returns to the
		// foreground.
		loadFirstPage();
		isClickable = true;
		
	}

	@Override
	public void onRefresh() {
		refreshCards();
	}

	@Override
	public void onMore() {
		loadNextPage();
	}
}
