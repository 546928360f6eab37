/*
 * Shows locally stored temporary message threads in a pull-down list, opens a chat screen when a
 * row is tapped and offers a delete dialog on long press. onCreate builds the header and list
 * before the first loadMessages, which refills the list from the database. Opening a row with
 * unread messages zeroes and saves its count and raises needRefresh, so the next onResume reloads;
 * a flag stored through Utils can also trigger that reload. A broadcast receiver for the action
 * "MessageTemporaryActivity" is registered in onCreate and unregistered in onDestroy.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.movie.bjmovieinformation.R;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class MessageTemporaryActivity extends NetBaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
	
	Context context;
	
	private HeadBar headBar;
	
	private PullDownView pullDownView;
	
	private ListView listView;
	MessageTemporaryAdapter adapter;
	ArrayList<MessageTemporaryBean> messageList;
	
	/**
	 * Set on every long press to the database record for the pressed row's target id, or to null
	 * when no record is found, in which case no dialog is built.
	 */
	MessageTemporaryBean selectedMessage;
	private Intent intent;
	ProgDialog progDialog;
	
	/**
	 * Raised by onItemClick after clearing an unread count and cleared by loadMessages; onResume
	 * reloads while it is true.
	 */
	private boolean needRefresh = false;
	
	DisplayImageOptions displayOptions;
	Intent clickIntent;
	DialogFactory upDialogFactory;
	DialogFactory cancelDialogFactory;
	
	private BroadcastReceiver receiver = new MessageReceiver(this);
	
	final void fetchCardDetail(String cardId) {
		new BusinessCardDetailTask(new MessageTemporaryBusinessCardDetailCallback(this)).
			execute(cardId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	@Override
	public void onBackPressed() {
		FadeInImageLoadingListener.shownUris.clear();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_messagetemporay);
		registerMessageReceiver();
		context = this;
		progDialog = new ProgDialog(context, "加载中");
		
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		upDialogFactory = new DialogFactory(context);
		cancelDialogFactory = new DialogFactory(context);
		intent = new Intent();
		
		initHeadBar();
		initListView();
		// Must follow initListView, because loadMessages fills messageList and notifies the
		// adapter created there.
		loadMessages();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (receiver != null) {
			context.unregisterReceiver(receiver);
		}
	}
	
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15.0F);
		headBar.setOnLeftButtonClickListener(new MessageTemporaryLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new MessageTemporaryLeftTextListener(this));
	}
	
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.message_lit);
		pullDownView.addhead();
		
		listView = pullDownView.getListView();
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		
		messageList = new ArrayList<MessageTemporaryBean>();
		adapter = new MessageTemporaryAdapter(this, context, messageList);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
		
	}
	
	final void loadMessages() {
		try {
			// The rows are copied into a new list before messageList is touched, so an exception
			// while reading leaves the old rows in place; messageList itself is refilled rather
			// than replaced because it is the object handed to the adapter.
			ArrayList<MessageTemporaryBean> loaded = new ArrayList<MessageTemporaryBean>(
					DataBaseUtils.getMessageTemporaryListBeanListDB(context));
			messageList.clear();
			messageList.addAll(loaded);
			adapter.notifyDataSetChanged();
			// Clearing both the stored flag and needRefresh stops onResume from reloading again
			// until one of them is raised.
			Utils.saveIsRefreshTemporary(context, false);
			needRefresh = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		intent.setClass(context, ChatTemporaryActivity.class);
		// The intent is a field reused by every tap; each putExtra overwrites the previous row's
		// values under the same keys.
		intent.putExtra("save_type", false);
		// the list has a header row, so item positions start at 1
		intent.putExtra("MessageTemporaryListBean", messageList.get(position-1));
		startActivity(intent);
		// Only rows with unread messages are rewritten: a count of 3 becomes 0, is saved, and
		// needRefresh makes onResume reload the list from the database.
		if(messageList.get(position - 1).getUnreadCount() > 0) {
			messageList.get(position - 1).setUnreadCount(0);
			messageList.get(position - 1).save();
			needRefresh = true;
		}
	
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int postion,long id) {
		try {
			// The row's target id is looked up again in the database instead of using the
			// in-memory bean; position minus one skips the header row.
			selectedMessage = DataBaseUtils.getMessageTemporaryListBeanDB(
					messageList.get(postion - 1).getTargetId(),
					context);
			if (selectedMessage != null) {
				// Only the top entry and cancel stay visible; the middle and bottom entries are
				// hidden.
				upDialogFactory.createUpMidDownMenuDialog("留言管理", "删除留言", "", "",
						"取消");
				upDialogFactory.midTextView.setVisibility(View.GONE);
				upDialogFactory.downTextView.setVisibility(View.GONE);
				upDialogFactory.upTextView
						.setOnClickListener(new MessageTemporaryDeleteClickListener(this));
				upDialogFactory.cancelTextView
						.setOnClickListener(new MessageTemporaryCloseDialogListener(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning true marks the long press as consumed, so the list does not also report an
		// item click.
		return true;
	}
	

	public void registerMessageReceiver() {

		IntentFilter filter = new IntentFilter();
		filter.addAction("MessageTemporaryActivity");
		registerReceiver(receiver, filter);
	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads when either the flag stored through Utils or needRefresh is set; otherwise the
		// list from the last load stays as it is.
		if(Utils.getIsRefreshTemporary(context) || needRefresh) {
			MLog.i("MQTT", "MessageTemporaryActivity onResume is run");
			loadMessages();
		}
	}
	
}
